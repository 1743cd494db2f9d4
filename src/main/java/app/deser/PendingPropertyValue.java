/*
 * Deferred assignments held while a bean's creator arguments are still being gathered, stored as a
 * singly linked chain. Each node carries one value and applies it once the bean exists: through a
 * bean property, through an any-setter together with the property name, or as a map entry under a
 * stored key. Callers prepend new nodes and later walk next from the head, so values are applied
 * newest first.
 */
package app.deser;

import java.io.IOException;
import java.util.Map;
import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;

/**
 * Value buffered to be assigned once the bean has been created;
 * values are linked into a list.
 */
public abstract class PendingPropertyValue {
    /**
     * Null ends the chain; each node points to the node that was the head when it was created.
     */
    final public PendingPropertyValue next;

    final public Object value;

    public PendingPropertyValue(PendingPropertyValue n,
            Object v) {
        next = n;
        value = v;
    }

    public abstract void apply(Object bean)
            throws IOException;

    /*
    /**********************************************************************
    /* Concrete value implementations
    /**********************************************************************
     */

    final static public class PropertyPendingValue
            extends PendingPropertyValue {
        final public SettableBeanProperty property;

        public PropertyPendingValue(PendingPropertyValue n, Object v,
                SettableBeanProperty prop) {
            super(n, v);
            property = prop;
        }

        @Override
        public final void apply(Object bean)
                throws IOException {
            property.z(bean, value);
        }
    }

    final static public class SetterPendingValue
            extends PendingPropertyValue {
        final public SettableAnyProperty setter;

        /**
         * Kept because the any-setter is called with the name as well as the value.
         */
        final public java.lang.String propertyName;

        public SetterPendingValue(PendingPropertyValue n, Object v,
                SettableAnyProperty prop, java.lang.String propName) {
            super(n, v);
            setter = prop;
            propertyName = propName;
        }

        @Override
        public final void apply(Object bean)
                throws IOException {
            setter.d(bean, propertyName, value);
        }
    }

    final static public class MapPendingValue
            extends PendingPropertyValue {
        final public Object key;

        public MapPendingValue(PendingPropertyValue n,
                Object v, Object key) {
            super(n, v);
            this.key = key;
        }

        /**
         * The bean must be a Map, otherwise the cast throws ClassCastException; any existing entry
         * for the same key is overwritten.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void apply(Object bean)
                throws IOException {
            ((Map<Object, Object>) bean).put(key, value);
        }
    }
}
