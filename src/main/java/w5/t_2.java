/*
 * Writes the type id around a serialized value for Jackson's polymorphic type handling. f resolves
 * the id through the TypeIdResolver if the WritableTypeId has none yet, then writes the prefix. g
 * writes the matching suffix. f must run before g on the same WritableTypeId, because writePrefix
 * stores its g flag and e style there and writeSuffix reads them back to close the same
 * structures. A null id from f means nothing is written, and g then does nothing with null.
 */
package w5;

import java.io.IOException;

import enums.ValueTypeResolver;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

/**
 * Base for type serializers that write the type id supplied by their id resolver.
 */
public abstract class t_2
extends TypeSerializer
{
    /**
     * The resolver f asks for an id when the WritableTypeId has none.
     */
    public final TypeIdResolver a;
    public final BeanProperty b;

    public t_2(TypeIdResolver idRes, BeanProperty property)
    {
        a = idRes;
        b = property;
    }

    /*
    /**********************************************************************
    /* Base class implementation
    /**********************************************************************
     */

    @Override
    public String b() { return null; }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    private void writePrefix(JsonGenerator generator, Object typeId, WritableTypeId writableTypeId) throws IOException {
        JsonToken valueShape = writableTypeId.f;
        // When h() holds, the id goes to u0 and the g flag is cleared. writeSuffix then only
        // closes the value's own object or array.
        if (generator.h()) {
            // The generator writes the id natively
            writableTypeId.g = false;
            generator.u0(typeId);
        } else {
            // Non-string ids are converted with String.valueOf; for example an Integer 7 becomes
            // "7".
            String idStr = (typeId instanceof String) ? (String) typeId : String.valueOf(typeId);
            // Setting this flag is what makes writeSuffix run its own switch.
            writableTypeId.g = true;
            int includeAs = writableTypeId.e;
            // Wrapping styles 3 and 4 fall back to style 1 unless the value is an object
            if (valueShape != JsonToken.START_OBJECT
                    && (includeAs == 3
                    || includeAs == 4)) {
                // The downgrade is written back to e so that writeSuffix uses style 1 too. For
                // example, an array value with style 3 is handled as style 1 in both halves.
                includeAs = 1;
                writableTypeId.e = 1;
            }
            // Both switches use ValueTypeResolver.ordinal of the stored style as the case number.
            int oper = ValueTypeResolver.ordinal(includeAs);
            switch (oper) {
                case 1:
                    generator.o0();
                    generator.J(idStr);
                    break;
                case 2:
                    generator.p0(writableTypeId.a);
                    generator.J(writableTypeId.d);
                    generator.s0(idStr);
                    // Returns before the value-shape step at the end, so this case writes no
                    // opening token for the object or array here.
                    return;
                case 3:
                case 4:
                    // nothing is written before the value
                    break;
                // Any case number not listed, including 0, takes this branch.
                default:
                    generator.l0();
                    generator.s0(idStr);
            }
        }

        // The value's own opening is written after any wrapper, and only for object and array
        // shapes; scalars get nothing here.
        if (valueShape == JsonToken.START_OBJECT) {
            generator.p0(writableTypeId.a);
        } else if (valueShape == JsonToken.START_ARRAY) {
            generator.l0();
        }
    }

    private void writeSuffix(JsonGenerator generator, WritableTypeId writableTypeId) throws IOException {
        // Closes in reverse order of writePrefix: first the value's own object or array, then any
        // id wrapper.
        JsonToken valueShape = writableTypeId.f;
        if (valueShape == JsonToken.START_OBJECT) {
            generator.H();
        } else if (valueShape == JsonToken.START_ARRAY) {
            generator.F();
        }
        // Skipped when the id was written natively, because writePrefix cleared the flag.
        if (writableTypeId.g) {
            int oper = ValueTypeResolver.ordinal(writableTypeId.e);
            switch (oper) {
                case 0:
                    generator.F();
                    break;
                case 2:
                case 3:
                    // nothing is written after the value
                    break;
                case 4:
                    // Case 4 writes the id after the value, converting a non-string id with
                    // String.valueOf as writePrefix does.
                    String typeId = (writableTypeId.c instanceof String) ? (String) writableTypeId.c :
                            String.valueOf(writableTypeId.c);
                    generator.J(writableTypeId.d);
                    generator.s0(typeId);
                    break;
                // Case 1 and any other unlisted case end up here.
                default:
                    generator.H();
            }
        }
    }

    /*
    /**********************************************************************
    /* Type prefix and suffix
    /**********************************************************************
     */

    @Override
    public final WritableTypeId f(JsonGenerator g,
                                                    WritableTypeId typeId) throws IOException
    {
        if (typeId.c == null) { // resolve the id if the caller did not set it
            final Object id = typeId.a;
            Class<?> valueClass = typeId.b;
            // With no value class the id comes from d(value); with one it comes from a(value,
            // class).
            if (valueClass == null) {
                typeId.c = a.d(id);
            } else {
                typeId.c = a.a(id, valueClass);
            }
        }
        // The resolver may return null. Then nothing is written and the caller gets null, which g
        // passes straight back without writing.
        if (typeId.c == null) {
            return null;
        }
        writePrefix(g, typeId.c, typeId);
        return typeId;
    }

    @Override
    public final WritableTypeId g(JsonGenerator g,
                                                    WritableTypeId typeId) throws IOException
    {
        // A null from f reaches here when no id was written, so there is nothing to close.
        if (typeId == null) {
            return null;
        }
        writeSuffix(g, typeId);
        return typeId;
    }
}
