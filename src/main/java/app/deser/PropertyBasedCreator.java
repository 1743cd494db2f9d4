/*
 * Holds a bean's creator properties in order, together with a name lookup, and turns a filled
 * PropertyValueBuffer into the bean. startBuilding sizes a buffer to the property count, and
 * callers use findProperty to route incoming names into it. build then fills any missing
 * arguments, calls the instantiator, binds the Object Id and applies the buffer's pending values.
 * Name lookup can optionally ignore case and include aliases.
 */
package app.deser;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.util.ClassUtil;

/**
 * This class (属性解析构造器) is used for resolving details
 * for instantiating beans based on properties
 * bound to constructors (Creator).
 */
public final class PropertyBasedCreator {
    /**
     * Maps names, and optionally aliases, to properties; a property for which w() is true is never
     * entered.
     */
    public final HashMap<String, SettableBeanProperty> propertyMap;
    public final ValueInstantiator creator;
    public final SettableBeanProperty[] properties;
    /**
     * The number of creator parameters; every buffer returned by startBuilding has this many value
     * slots.
     */
    public final int size;

    public PropertyBasedCreator(DeserializationContext config, ValueInstantiator creator, final SettableBeanProperty[] srcProps, boolean caseInsensitive,
            final boolean addAliases) {
        this.creator = creator;
        // The case-insensitive map lowercases every key with a Locale taken from the context's
        // configuration.
        if (caseInsensitive) {
            this.propertyMap = new CaseInsensitiveMap(config.j.i.p);
        } else {
            this.propertyMap = new HashMap<>();
        }
        int len = srcProps.length;
        this.size = len;
        SettableBeanProperty[] propArray = new SettableBeanProperty[len];
        this.properties = propArray;

        // Aliases are entered before primary names, so if an alias equals another property's name,
        // the later primary entry overwrites it.
        if (addAliases) {
            final MapperConfig config1 = config.j;
            for (SettableBeanProperty prop : srcProps) {
                if (prop.w()) {
                    continue;
                }
                List<PropertyName> aliases = prop.i;
                // Aliases are looked up once through the annotation introspector and cached on the
                // property. An empty list is cached when none are found, so the lookup is not
                // repeated.
                if (aliases == null) {
                    AnnotationIntrospector intr = config1.e();
                    if (intr != null) {
                        AnnotatedMember member = prop.d();
                        if (member != null) {
                            aliases = intr.D(member);
                        }
                    }
                    if (aliases == null) {
                        aliases = Collections.emptyList();
                    }
                    prop.i = aliases;
                }
                if (!aliases.isEmpty()) {
                    for (PropertyName name : aliases) {
                        propertyMap.put(name.h, prop);
                    }
                }
            }
        }
        // Keeps the source order, which build relies on when it pairs properties[ix] with
        // values[ix].
        for (int i = 0; i < len; ++i) {
            SettableBeanProperty prop = srcProps[i];
            propArray[i] = prop;
            if (!prop.w()) {
                this.propertyMap.put(prop.j.h, prop);
            }
        }
    }

    /**
     * Every property for which t() is false is first replaced by prop.G applied to a value from
     * the context; aliases are not added.
     */
    public static PropertyBasedCreator create(DeserializationContext config, ValueInstantiator creator, SettableBeanProperty[] srcProps, boolean caseInsensitive) throws JsonMappingException {
        final int len = srcProps.length;
        SettableBeanProperty[] propArray = new SettableBeanProperty[len];
        for (int i = 0; i < len; ++i) {
            SettableBeanProperty prop = srcProps[i];
            if (!prop.t()) {
                prop = prop.G(config.r(prop.k, prop));
            }
            propArray[i] = prop;
        }
        return new PropertyBasedCreator(config, creator, propArray, caseInsensitive, false);
    }

    public final Object build(DeserializationContext ctxt, PropertyValueBuffer buffer)
            throws IOException {
        ValueInstantiator creator = this.creator;
        SettableBeanProperty[] properties = this.properties;
        // Any unassigned values? Need to (re)gather first
        if (buffer.remaining > 0) {
            // Buffers with 32 or more parameters track assignments in a BitSet, smaller ones in
            // the int mask. Either way, each unassigned slot is filled from getParameterValue,
            // which may throw for a required or missing property.
            if (buffer.bitSet != null) {
                final int len = buffer.values.length;
                // nextClearBit visits only the unset indices; for example, with bits 0 and 2 set
                // and length 4, it fills slots 1 and 3 and then stops at 4.
                for (int ix = 0; (ix = buffer.bitSet.nextClearBit(ix)) < len; ++ix) {
                    buffer.values[ix] = buffer.getParameterValue(properties[ix]);
                }
            } else {
                // The mask shifts right once per slot, so bit 0 always tests the current index;
                // for example, mask 0b101 with three slots fills only slot 1.
                int mask = buffer.assignedMask;
                for (int ix = 0, len = buffer.values.length; ix < len; ++ix, mask >>= 1) {
                    if ((mask & 1) == 0) {
                        buffer.values[ix] = buffer.getParameterValue(properties[ix]);
                    }
                }
            }
        }
        // With this feature enabled, any slot that is still null after filling is reported through
        // the context.
        if (buffer.context.Q(DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES)) {
            for (int i = 0; i < properties.length; i++) {
                if (buffer.values[i] == null) {
                    SettableBeanProperty prop = properties[i];
                    buffer.context.Z(prop,
                            "Null value for creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES` enabled",
                            prop.j.h, properties[i].m());
                    throw null;
                }
            }
        }
        Object bean = creator.s(ctxt, buffer.values);
        // If we have an Object Id to deal with, it must have been read before the bean can be bound to it
        if (bean == null) {
            // A null bean is returned as is, skipping both the Object Id handling and the pending
            // values.
            return bean;
        }
        s_2 objectIdReader = buffer.idProperty;
        if (objectIdReader != null) {
            Object idValue = buffer.idValue;
            // The id must already have been read through readIdProperty; otherwise the missing id
            // is reported through the context.
            if (idValue == null) {
                String msg = String.format(
                        "No Object Id found for an instance of %s, to assign to property '%s'",
                        ClassUtil.f(bean), objectIdReader.i);
                ctxt.Z(objectIdReader.m, msg);
                throw null;
            }
            ctxt.v(idValue, objectIdReader.j, objectIdReader.k).resolve(bean);
            // also: assign the id value to the id property, if there is one
            SettableBeanProperty idProp = buffer.idProperty.m;
            if (idProp != null) {
                // idProp.A may return a different instance, so its result replaces bean.
                bean = idProp.A(bean, buffer.idValue);
            }
        }
        // Assign buffered pending values, if any
        for (PendingPropertyValue p = buffer.pendingChain; p != null; p = p.next) {
            p.apply(bean);
        }
        return bean;
    }

    /**
     * Returns null for an unknown name; when the map is case-insensitive, the name is lowercased
     * first.
     */
    public final SettableBeanProperty findProperty(java.lang.String propertyName) {
        return propertyMap.get(propertyName);
    }

    public final PropertyValueBuffer startBuilding(JsonParser p,
            DeserializationContext ctxt,
            s_2 objectIdReader) {
        return new PropertyValueBuffer(p, ctxt, size, objectIdReader);
    }

    /**
     * Internal map used for storing properties by name
     * to allow case-insensitive matching.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class CaseInsensitiveMap extends HashMap {
        private static final long serialVersionUID = 1L;

        public final Locale locale;

        public CaseInsensitiveMap(Locale l) {
            super();
            locale = l;
        }

        // Keys must be Strings and values are cast to SettableBeanProperty. Keys that differ only
        // in case share one entry, and the last put wins.
        @Override
        public final Object put(Object key, Object value) {
            java.lang.String n = (java.lang.String) key;
            return super.put(n.toLowerCase(locale), (SettableBeanProperty) value);
        }

        @Override
        public final Object get(Object key) {
            return super.get(((java.lang.String) key).toLowerCase(locale));
        }
    }
}
