/*
 * Abstract contract for reading a polymorphic JSON value with Jackson, plus a static helper for
 * plain scalars. Subclasses supply the four deserialize variants, a property-bound copy through
 * withContextual, and the value type, property name, id resolver and inclusion style they use;
 * hasValueType is derived from getValueType. deserializeScalar lets a caller read a bare string,
 * integer, double or boolean directly when the declared base class can hold it.
 */
package json.typing;

import java.io.IOException;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;

public abstract class TypeDeserializer
{
    public abstract Object deserialize(JsonParser p, DeserializationContext ctx) throws IOException;
    public abstract Object deserializeWithType(JsonParser p, DeserializationContext ctx) throws IOException;
    public abstract Object deserializeWithDefault(JsonParser p, DeserializationContext ctx) throws IOException;
    public abstract Object deserializeWithDefaultType(JsonParser p, DeserializationContext ctx) throws IOException;
    public abstract TypeDeserializer withContextual(BeanProperty property);
    public abstract Class<?> getValueType();
    public abstract String getPropertyName();
    public abstract TypeIdResolver getTypeIdResolver();
    public abstract JsonTypeInfo.As getInclusion();

    public boolean hasValueType() {
        return getValueType() != null;
    }

    public static Object deserializeScalar(JsonParser p, JavaType baseType) throws IOException {
        Class<?> cls = baseType.rawClass;
        // Only the parser's current token is inspected; the parser is not advanced.
        JsonToken token = p.getCurrentToken();
        if (token != null) {
            // scalar tokens, by ordinal
            switch (token.ordinal()) {
                case 7:
                    if (cls.isAssignableFrom(String.class)) {
                        return p.getText();
                    }
                    break;
                case 8:
                    if (cls.isAssignableFrom(Integer.class)) {
                        return p.getIntValue();
                    }
                    break;
                case 9:
                    if (cls.isAssignableFrom(Double.class)) {
                        return p.getDoubleValue();
                    }
                    break;
                case 10:
                    if (cls.isAssignableFrom(Boolean.class)) {
                        return Boolean.TRUE;
                    }
                    break;
                case 11:
                    if (cls.isAssignableFrom(Boolean.class)) {
                        return Boolean.FALSE;
                    }
                    break;
                default:
                    break;
            }
        }
        // A null token, any other ordinal, or a base class that cannot take the value all give
        // null.
        return null;
    }
}
