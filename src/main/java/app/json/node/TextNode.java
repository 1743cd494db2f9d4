/*
 * Leaf node holding a string, written as a JSON string, or as JSON null when the held string is
 * null, with equality and hash taken from that string.
 */
package app.json.node;

import java.io.IOException;
import java.util.Objects;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Node that maps to Strings found from JSON Strings.
 */
public final class TextNode extends ValueNode
{
    private static final long serialVersionUID = 2L;
    /**
     * Shared node for the empty string.
     */
    public static final TextNode EMPTY = new TextNode("");
    public final String value;
    public TextNode(String v) {
        value = v;
    }
    @Override
    public final int getNodeType() {
        return 9;
    }
    @Override
    public final JsonToken asToken() {
        return JsonToken.VALUE_STRING;
    }
    @Override
    public final void serialize(JsonGenerator g, SerializerProvider ctxt)
        throws IOException
    {
        if (value == null) {
            g.writeNull();
        } else {
            g.writeString(value);
        }
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof TextNode) {
            // Objects.equals makes two nodes holding null equal, consistent with Objects.hashCode
            // returning 0 for them.
            return Objects.equals(((TextNode) o).value, value);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }
}
