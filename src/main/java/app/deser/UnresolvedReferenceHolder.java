package app.deser;

import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.annotation.ObjectIdResolver;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Holder for an Object Id and its resolved value, together with
 * the handlers waiting for the value to be resolved.
 */
public final class UnresolvedReferenceHolder {
    /**
     * Key of the Object Id
     */
    public final ObjectIdGenerator.IdKey referenceId;

    /**
     * Resolver the resolved value is bound with
     */
    public ObjectIdResolver resolver;

    /**
     * Handlers waiting for resolution, in order of registration
     */
    public LinkedList<UnresolvedReferenceHandler> pending;

    /**
     * Set by resolve; null until then.
     */
    public Object value;

    public UnresolvedReferenceHolder(ObjectIdGenerator.IdKey key) {
        referenceId = key;
    }

    /**
     * The list is created on first use; handlers run in registration order.
     */
    public final void addPending(UnresolvedReferenceHandler fwdRef) {
        if (pending == null) {
            pending = new LinkedList<>();
        }
        pending.add(fwdRef);
    }

    /**
     * Binds the id in the resolver before notifying handlers, so handlers can already find the
     * resolved value.
     */
    public final void resolve(Object resolved)
            throws IOException {
        resolver.d(referenceId, resolved);
        value = resolved;
        Object id = referenceId.j;
        if (pending != null) {
            Iterator<UnresolvedReferenceHandler> it = pending.iterator();
            // Cleared before the handlers run, so a handler that registers again starts a new list
            // instead of changing the one being iterated.
            pending = null;
            while (it.hasNext()) {
                it.next().handleResolved(id, resolved);
            }
        }
    }

    @Override
    public final java.lang.String toString() {
        return String.valueOf(referenceId);
    }

    /*
    /**********************************************************************
    /* Inner classes for referenced, resolved values
    /**********************************************************************
     */

    /**
     * Handler waiting for a forward reference to be resolved.
     */
    public abstract static class UnresolvedReferenceHandler {
        final public UnresolvedForwardReference cause;

        public UnresolvedReferenceHandler(UnresolvedForwardReference e) {
            cause = e;
        }

        /**
         * beanType must not be null; it is checked but not kept.
         */
        public UnresolvedReferenceHandler(UnresolvedForwardReference e, JavaType beanType) {
            cause = e;
            Objects.requireNonNull(beanType);
        }

        /**
         * Method assigned value to the underlying setter. Must also perform
         * contextual resolution, if necessary.
         */
        public abstract void handleResolved(Object id, Object value) throws IOException;

        public final boolean matchesId(Object id) {
            // id must not be null; it is compared with the id held by the holder of cause.
            return id.equals(cause.k.referenceId.j);
        }
    }
}
