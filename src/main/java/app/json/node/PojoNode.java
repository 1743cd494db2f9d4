/*
 * Wraps an arbitrary Java object as a leaf node, writing it through the provider's serializers and
 * comparing it by the wrapped object's own equals and hashCode.
 */
package app.json.node;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Node that wraps a plain Java object (POJO).
 */
public final class PojoNode extends ValueNode
{
    private static final long serialVersionUID = 2L;
    public final Object value;
    @Override
    public final int getNodeType() {
        return 8;
    }
    @Override
    public final JsonToken asToken() {
        return JsonToken.VALUE_EMBEDDED_OBJECT;
    }
    public PojoNode(Object o) {
        this.value = o;
    }
    @Override
    public final void serialize(JsonGenerator g, SerializerProvider ctxt)
        throws IOException
    {
        // A null value goes to the provider's null serializer, and a JsonSerializable writes
        // itself. Anything else uses the serializer found for its runtime class. ctxt is
        // dereferenced on the first and last paths, so it must be non-null there.
        Object o = this.value;
        if (o == null) {
            ctxt.defaultSerializeNull(g);
        } else if (o instanceof JsonSerializable) {
            ((JsonSerializable) o).serialize(g, ctxt);
        } else {
            ctxt.findValueSerializer(o.getClass())
                .serialize(o,g,ctxt);
        }
    }
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof PojoNode) {
            final Object thisValue  =  this.value;
            final Object thatValue  = ((PojoNode)o).value;
            // Two nodes that both wrap null are equal, which matches hashCode returning 0 for a
            // null value.
            return (thisValue == null) ? (thatValue == null) : thisValue.equals(thatValue);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return (value == null) ? 0 : value.hashCode();
    }
}
