/*
 * Holds a JSON object as an insertion-ordered map from field name to node and writes it through a
 * Jackson JsonGenerator. The mutators putString, putNode and replace store NullNode.instance in
 * place of a Java null, so serialization and the null filter always see a node. serialize and
 * serializeWithType read two provider features. When either feature is off, they hand the loop to
 * serializeFields, which drops empty arrays or null nodes; otherwise every entry is written in map
 * order. equals and hashCode both come from the map, and deepCopy rebuilds the map with each child
 * copied.
 */
package app.json.node;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import json.typing.TypeSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;

/**
 * JSON object构造;
 */
public final class ObjectNode extends ContainerNode<ObjectNode>
{
    private static final long serialVersionUID = 1L;
    /**
     * Keys are field names and values are JsonNode instances, held to that only by the casts that
     * read them. LinkedHashMap keeps first-insertion order, which is the order fields, elements
     * and serialized output follow. Putting an existing key again replaces its value but keeps its
     * position.
     */
    public final LinkedHashMap children = new LinkedHashMap<>();
    @Override
    public final int getNodeType() {
        return 7;
    }
    @Override
    public final JsonToken asToken() {
        return JsonToken.START_OBJECT;
    }
    @Override
    public final int size() {
        return children.size();
    }
    @Override
    public final boolean isEmpty() {
        return children.isEmpty();
    }
    @Override
    public final Iterator<JsonNode> elements() {
        // This iterator, and those from fieldNames and fields, are views over the live map.
        // Changing children while one is in use makes its next step throw
        // ConcurrentModificationException.
        return (Iterator<JsonNode>) children.values().iterator();
    }
    @Override
    public final JsonNode get(int index) {
        // An object has no positional members, so every index yields null.
        return null;
    }
    @Override
    public final JsonNode get(final String fieldName) {
        return (JsonNode)(children.get(fieldName));
    }
    @Override
    public final Iterator<String> fieldNames() {
        return children.keySet().iterator();
    }
    @Override
    public final Iterator<Map.Entry<String,JsonNode>> fields() {
        return children.entrySet().iterator();
    }
    public ObjectNode(final JsonNodeFactory jsonNodeFactory) {
        super(jsonNodeFactory);
    }
    @Override
    public final void serialize(final JsonGenerator jsonGenerator, final SerializerProvider provider)
            throws IOException {
        if (provider != null) {
            final boolean skipEmptyArrays = !provider.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
            final boolean skipNulls       = !provider._config._datatypeFeatures.isEnabled(JsonNodeFeature.WRITE_NULL_PROPERTIES);
            // Example: children {a: [], b: null, c: "x"} with empty-array writing off and
            // null-property writing on gives {"b":null,"c":"x"}. With both features on, or with a
            // null provider, the unfiltered loop below writes all three fields.
            if(skipEmptyArrays || skipNulls) {
                jsonGenerator.writeStartObject(this);
                serializeFields(jsonGenerator, provider, skipEmptyArrays, skipNulls);
                jsonGenerator.writeEndObject();
                return;
            }
        }
        jsonGenerator.writeStartObject(this);
        for (Map.Entry entry : (Set<Map.Entry>) this.children.entrySet()) {
            final JsonSerializable jsonSerializable = ((JsonNode) entry.getValue());
            jsonGenerator.writeFieldName((String) entry.getKey());
            jsonSerializable.serialize(jsonGenerator, provider);
        }
        jsonGenerator.writeEndObject();
    }
    @Override
    public final void serializeWithType(final JsonGenerator jsonGenerator, final SerializerProvider provider, final TypeSerializer typeSer)
            throws IOException {
        // typeSer is used without a null check, so it must be non-null. A null provider
        // turns both filters off.
        boolean skipEmptyArrays = false;
        boolean skipNulls;
        if(provider != null) {
            skipEmptyArrays = !provider.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
            skipNulls = !provider._config._datatypeFeatures.isEnabled(JsonNodeFeature.WRITE_NULL_PROPERTIES);
        } else {
            skipNulls = false;
        }
        final JsonToken start_OBJECT = JsonToken.START_OBJECT;
        // No start or end object is written directly here. The type id is built for START_OBJECT,
        // and the fields are placed between writeTypePrefix and writeTypeSuffix, which frame the
        // object.
        final WritableTypeId writableTypeId = typeSer.writeTypePrefix(jsonGenerator, typeSer.typeId(this, start_OBJECT));
        if(skipEmptyArrays || skipNulls) {
            this.serializeFields(jsonGenerator, provider, skipEmptyArrays, skipNulls);
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) this.children.entrySet()) {
                final JsonSerializable jsonSerializable = (JsonNode)entry.getValue();
                jsonGenerator.writeFieldName((String)entry.getKey());
                jsonSerializable.serialize(jsonGenerator, provider );
            }
        }
        typeSer.writeTypeSuffix(jsonGenerator, writableTypeId);
    }
    @Override
    public final JsonNode deepCopy() {
        final ObjectNode objectNode = new ObjectNode(this._nodeFactory);
        for (Map.Entry entry : (Set<Map.Entry>) this.children.entrySet()) {
            // Children that are value nodes come back as the same instances, because
            // ValueNode.deepCopy returns this; only container children are rebuilt. Putting
            // entries in iteration order keeps the field order.
            final JsonNode deepCopy = ((JsonNode) (entry.getValue())).deepCopy();
            objectNode.children.put(entry.getKey(), deepCopy);
        }
        return objectNode;
    }
    @Override
    public final boolean equals(final Object o) {
        if(o == this) {
            return true;
        }
        if(o == null) {
            return false;
        }
        if(o instanceof ObjectNode) {
            // Map equality ignores order, so {a:1, b:2} equals {b:2, a:1} even though the two
            // serialize differently. hashCode is likewise order-independent.
            return this.children.equals(((ObjectNode)o).children);
        }
        return false;
    }
    public final ObjectNode putString(final String fieldName, final String s) {
        final ValueNode value;
        if(s == null) {
            this.nullNode();
            value = NullNode.instance;
        } else {
            value = _nodeFactory.textNode(s);
        }
        // A null string becomes the shared null node rather than a text node wrapping null.
        // Returning this lets puts be chained.
        this.children.put(fieldName, value);
        return this;
    }
    public final JsonNode replace(final String fieldName, JsonNode value) {
        if(value == null) {
            this.nullNode();
            value = NullNode.instance;
        }
        // Returns the node previously stored under fieldName, or null when the key was new.
        return (JsonNode)children.put(String.class.cast(fieldName), value);
    }
    public final void serializeFields(final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final boolean emptyArray, final boolean nullValue)
            throws IOException {
        // Writes only name/value pairs: the caller must already have opened the object and must
        // close it afterwards, as serialize does. Each value must be a BaseJsonNode, or the cast
        // fails.
        for (Map.Entry entry : (Set<Map.Entry>) this.children.entrySet()) {
            final Map.Entry<String, JsonNode> objectNodeEntry = (Map.Entry<String, JsonNode>) entry;
            final BaseJsonNode treeNode = (BaseJsonNode) objectNodeEntry.getValue();
            if (emptyArray && treeNode instanceof ArrayNode && treeNode.isEmpty()) {
                continue;
            }
            // node type 5 is the null node
            if (nullValue && treeNode.getNodeType() == 5) {
                continue;
            }
            jsonGenerator.writeFieldName(objectNodeEntry.getKey());
            treeNode.serialize(jsonGenerator, serializerProvider);
        }
    }
    public final <T extends JsonNode> T putNode(final String fieldName, JsonNode value) {
        if (value == null) {
            this.nullNode();
            value = NullNode.instance;
        }
        this.children.put(fieldName, value);
        // The cast is unchecked, so the caller's T must be a type that ObjectNode satisfies;
        // otherwise the ClassCastException surfaces at the call site.
        return (T)this;
    }
    @Override
    public final int hashCode() {
        return children.hashCode();
    }
}
