/*
 * Base for leaf nodes, which have no children: lookups by index or name return null, has is false,
 * and a deep copy is the node itself.
 */
package app.json.node;

import java.io.IOException;

import json.typing.TypeSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Intermediate base class shared by scalar/leaf node types.
 */
public abstract class ValueNode extends BaseJsonNode
{
    private static final long serialVersionUID = 1L;
    @Override
    public abstract JsonToken asToken();
    @Override
    public void serializeWithType(JsonGenerator g, SerializerProvider ctxt,
            TypeSerializer typeSer) throws IOException
    {
        // The type id uses the subclass's asToken, so a TextNode is typed as a string value and a
        // PojoNode as an embedded object. The plain serialize output sits between the prefix and
        // the suffix.
        WritableTypeId typeIdDef = typeSer.writeTypePrefix(g,
                typeSer.typeId(this, asToken()));
        serialize(g, ctxt);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }
    @Override
    public final JsonNode get(int index) { return null; }
    @Override
    public final JsonNode get(String fieldName) { return null; }
    @Override
    public final boolean has(String s)  { return false; }
    @Override
    public <T extends JsonNode> T deepCopy()    {    return (T) this;    }
}
