package w5;

import java.io.IOException;

import enums.ValueTypeResolver;

/**
 * Base for type serializers that write the type id supplied by their id resolver.
 */
public abstract class t_2
extends v5.g_2
{
    /**
     * Supplies the ids written by f() when the caller has not set one.
     */
    public final v5.e_2 a;
    public final l5.c_2 b;

    public t_2(v5.e_2 idRes, l5.c_2 property)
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

    private void writePrefix(c5.e_2 generator, Object typeId, j5.a_2 writableTypeId) throws IOException {
        // Decides which start token, if any, is written after the type id.
        c5.i_2 valueShape = writableTypeId.f;
        // With native ids, g is cleared so writeSuffix writes no wrapper close.
        if (generator.h()) {
            // The generator writes the id natively
            writableTypeId.g = false;
            generator.u0(typeId);
        } else {
            String idStr = (typeId instanceof String) ? (String) typeId : String.valueOf(typeId);
            // g tells writeSuffix that a wrapper style was used and must be closed.
            writableTypeId.g = true;
            int includeAs = writableTypeId.e;
            // Wrapping styles 3 and 4 fall back to style 1 unless the value is an object
            if (valueShape != c5.i_2.START_OBJECT
                    && (includeAs == 3
                    || includeAs == 4)) {
                includeAs = 1;
                writableTypeId.e = 1;
            }
            // Cases below are ordinals from ValueTypeResolver, not the raw includeAs value.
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
                    // Returns rather than breaks, because p0 already opened the object, and the
                    // start token below must not be written a second time.
                    return;
                case 3:
                case 4:
                    // nothing is written before the value
                    break;
                default:
                    // Also reached for ordinal 0, which writeSuffix closes with F().
                    generator.l0();
                    generator.s0(idStr);
            }
        }

        // The value's own container opens inside any wrapper written above.
        if (valueShape == c5.i_2.START_OBJECT) {
            generator.p0(writableTypeId.a);
        } else if (valueShape == c5.i_2.START_ARRAY) {
            generator.l0();
        }
    }

    private void writeSuffix(c5.e_2 generator, j5.a_2 writableTypeId) throws IOException {
        c5.i_2 valueShape = writableTypeId.f;
        // The value's container closes before the wrapper, the reverse of writePrefix.
        if (valueShape == c5.i_2.START_OBJECT) {
            generator.H();
        } else if (valueShape == c5.i_2.START_ARRAY) {
            generator.F();
        }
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
                // The id is written after the value's fields, using the id resolved in f().
                case 4:
                    String typeId = (writableTypeId.c instanceof String) ? (String) writableTypeId.c :
                            String.valueOf(writableTypeId.c);
                    generator.J(writableTypeId.d);
                    generator.s0(typeId);
                    break;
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
    public final j5.a_2 f(c5.e_2 g,
                                                    j5.a_2 typeId) throws IOException
    {
        // An id set by the caller is kept; otherwise it is resolved from the value and its class.
        if (typeId.c == null) { // resolve the id if the caller did not set it
            final Object id = typeId.a;
            Class<?> valueClass = typeId.b;
            if (valueClass == null) {
                typeId.c = a.d(id);
            } else {
                typeId.c = a.a(id, valueClass);
            }
        }
        // When no id can be resolved nothing is written, and null is returned so g() also writes
        // nothing.
        if (typeId.c == null) {
            return null;
        }
        writePrefix(g, typeId.c, typeId);
        return typeId;
    }

    @Override
    public final j5.a_2 g(c5.e_2 g,
                                                    j5.a_2 typeId) throws IOException
    {
        // Null from f() means no prefix was written, so no suffix is written either.
        if (typeId == null) {
            return null;
        }
        writeSuffix(g, typeId);
        return typeId;
    }
}
