/*
 * Abstract contract for writing a type id around a polymorphic value with Jackson. Subclasses
 * write the prefix and suffix, and the final helpers prepare the WritableTypeId state for those
 * writes from the serializer's inclusion style and property name.
 */
package json.typing;

import java.io.IOException;

import app.text.ErrorUtil;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;

public abstract class TypeSerializer
{
    public abstract String getPropertyName();
    public abstract JsonTypeInfo.As getInclusion();
    public abstract TypeSerializer forProperty(BeanProperty property);

    public abstract WritableTypeId writeTypePrefix(JsonGenerator g, WritableTypeId typeId) throws IOException;
    public abstract WritableTypeId writeTypeSuffix(JsonGenerator g, WritableTypeId typeId) throws IOException;

    public final WritableTypeId createTypeIdState(Object typedValue, JsonToken natural) {
        WritableTypeId typeIdState = new WritableTypeId(typedValue, natural);
        // map the inclusion style to the type id's inclusion code
        switch (getInclusion().ordinal()) {
            case 0:
                typeIdState.inclusion = 3;
                typeIdState.propertyName = getPropertyName();
                break;
            case 1:
                typeIdState.inclusion = 2;
                break;
            case 2:
                typeIdState.inclusion = 1;
                break;
            case 3:
                typeIdState.inclusion = 5;
                typeIdState.propertyName = getPropertyName();
                break;
            case 4:
                typeIdState.inclusion = 4;
                typeIdState.propertyName = getPropertyName();
                break;
            default:
                ErrorUtil.unreachable();
                throw null;
        }
        return typeIdState;
    }

    public final WritableTypeId createTypeIdStateWithType(Object typedValue, Class<?> valueType, JsonToken natural) {
        WritableTypeId typeIdState = createTypeIdState(typedValue, natural);
        // Builds the state as createTypeIdState does and then records valueType. For inclusion
        // ordinal 1, for example, the result has code 2, no property name and the given type.
        typeIdState.valueType = valueType;
        return typeIdState;
    }
}
