package app.deser;

import com.fasterxml.jackson.databind.DatabindException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.BitSet;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

/**
 * Helper class for dealing with 2-phase population of POJOs
 * that have Creator enabled.
 */
public final class PropertyValueBuffer {
    /**
     * Parser the buffer was created with; used for reading the Object Id
     */
    public final JsonParser config;

    /**
     * Context used for finding missing values and reporting problems
     */
    public final DeserializationContext context;

    /**
     * Buffer for creator parameters
     */
    public final Object[] values;

    /**
     * Property of Object Id, if present
     */
    public final s_2 idProperty;

    /**
     * Stays null until readIdProperty matches the id name; build reports a missing Object Id if it
     * is still null.
     */
    public Object idValue;

    // Bit mask of assigned parameters, used with fewer than 32 parameters
    public int assignedMask = 0;

    /**
     * Starts at paramCount and drops once per distinct index assigned, never for a repeat.
     */
    public int remaining;

    // Assigned parameters, used with 32 or more parameters
    public final BitSet bitSet;

    // Linked list of values to assign once the bean has been created
    public PendingPropertyValue pendingChain;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public PropertyValueBuffer(JsonParser p, DeserializationContext ctxt,
            int paramCount, s_2 oir) {
        config = p;
        context = ctxt;
        remaining = paramCount;
        idProperty = oir;
        values = new Object[paramCount];
        // Fewer than 32 parameters fit into the int mask
        if (paramCount < Integer.SIZE) {
            bitSet = null;
        } else {
            bitSet = new BitSet();
        }
    }

    /**
     * Lookup order: the value from o(), the required check, the missing-property feature, the
     * injectable value, and then the value from r().
     */
    public final Object getParameterValue(SettableBeanProperty prop)
            throws JsonMappingException {
        if (prop.o() != null) {
            return context.s(prop.o());
        }
        // A required property must not be missing
        Boolean required = prop.h.h;
        if (required != null && required.booleanValue()) {
            context.Z(prop, "Missing required creator property '%s' (index %d)",
                    prop.j.h,
                    prop.m());
            throw null;
        }
        if (context.Q(DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES)) {
            context.Z(prop, "Missing creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_MISSING_CREATOR_PROPERTIES` enabled",
                    prop.j.h,
                    prop.m());
            throw null;
        }
        try {
            Object injectableValue = prop.n.c(context);
            if (injectableValue != null) {
                return injectableValue;
            }
            return prop.r().c(context);
        } catch (DatabindException e) {
            // Indicate the property that caused the failure
            AnnotatedMember member = prop.d();
            if (member != null) {
                // Adds this property's name to the exception path before rethrowing, so the error
                // points at this parameter.
                e.prependPath(member.r(), prop.j.h);
            }
            throw e;
        }
    }

    /**
     * Method called to store value for given property, to be fully
     * applied once all creator properties have been resolved.
     *
     * @return {@code True} if all properties have been resolved
     * and object can be created; {@code false} otherwise.
     */
    public final boolean bufferProperty(SettableBeanProperty prop, Object value) {
        // ix must be below the paramCount given at construction.
        final int ix = prop.m();
        // Stored even on a repeat, so a second value for the same parameter replaces the first
        // without changing remaining.
        values[ix] = value;
        if (bitSet == null) {
            final int mask = (assignedMask | (1 << ix));
            if (assignedMask == mask) { // already set
                return false;
            }
            assignedMask = mask;
            --remaining;
            // True only when every parameter is set and, if an Object Id is expected, it has been
            // read.
            return (remaining <= 0) && ((idProperty == null) || (idValue != null));
        }
        if (!bitSet.get(ix)) {
            bitSet.set(ix);
            --remaining;
        }
        // With 32 or more parameters this never reports completion; build fills any gaps instead.
        return false;
    }

    public final boolean readIdProperty(java.lang.String propertyName)
            throws IOException {
        if (idProperty != null) {
            if (propertyName.equals(idProperty.i.h)) {
                idValue = idProperty.c(config, context);
                return true;
            }
        }
        return false;
    }

    /**
     * Method called to store an external value for given "any setter" property,
     * to be fully applied after instance creation, as this is a mutator.
     */
    public final void bufferAnyProperty(SettableAnyProperty setter,
            java.lang.String propName, Object value) {
        // Pushed on the head, so the chain holds values newest first.
        pendingChain = new PendingPropertyValue.SetterPendingValue(pendingChain, value, setter, propName);
    }


    public final void bufferForwardProperty(SettableBeanProperty prop,
            Object value) {
        pendingChain = new PendingPropertyValue.PropertyPendingValue(pendingChain, value, prop);
    }
}
