package w5;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.BasicBeanDescription;

/**
 * Type id resolver that uses type names as ids, caching the id computed
 * for each class.
 */
public final class s_2 extends r_2
{
    /*
    /**********************************************************************
    /* Configuration
    /**********************************************************************
     */

    public final MapperConfig<?> c;

    /** Type ids already computed, keyed by class name. */
    public final ConcurrentHashMap<String, String> d;

    /** Known ids mapped to their types. */
    public final HashMap e;

    /**
     * Flag set when {@link l5.n_2#ACCEPT_CASE_INSENSITIVE_VALUES} is enabled,
     * so that ids are lower-cased before lookup.
     */
    public final boolean f;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public s_2(MapperConfig<?> config, JavaType baseType,
            ConcurrentHashMap<String, String> typeToId, HashMap<String, JavaType> idToType)
    {
        // Capture the case-insensitivity setting once, so later changes to c do not affect id
        // lookup.
        super(baseType, config.i.h);
        c = config;
        d = typeToId;
        e = idToType;
        // When set, e() lower-cases incoming ids, so keys in e must already be lower-case to be
        // found.
        f = config.n(MapperFeature.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    @Override
    public final String d(Object value) {
        // value must not be null; a null value throws NullPointerException here.
        return g(value.getClass());
    }

    @Override
    public final String a(Object value, Class<?> clazz)
    {
        // A null value falls back to the declared class; both null yields a null id.
        if (value == null) {
            return g(clazz);
        }
        return g(value.getClass());
    }

    @Override
    public final JavaType e(DatabindContext context, String id)
    {
        if (f) {
            id = id.toLowerCase();
        }
        // Unknown ids yield null rather than an error.
        JavaType mappedType = (JavaType) e.get(id);
        return mappedType;
    }

    @Override
    public final String f()
    {
        // Sorted ids of the mapped types for which I() holds
        TreeSet<String> ids = new TreeSet<String>();
        // e is declared raw, so the entry set must be cast before iterating.
        for (Map.Entry<String, JavaType> entry : ((Set<Map.Entry<String, JavaType>>) e.entrySet())) {
            if (entry.getValue().I()) {
                ids.add(entry.getKey());
            }
        }
        // TreeSet prints in sorted order, e.g. "[Cat, Dog]"; with no matching types this is "[]".
        return ids.toString();
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]",
                s_2.class.getName(), e);
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    /**
     * Returns the type id for the given class, computing it on first use
     * and caching it by class name. Returns null for a null class.
     */
    public final String g(Class<?> clazz)
    {
        if (clazz == null) {
            return null;
        }
        String typeName = clazz.getName();
        // The cache is keyed by class name, so two classes with the same name share one entry.
        String typeId = d.get(typeName);
        // There is no lock around the check and put, so concurrent callers may each compute and
        // store an id.
        if (typeId == null) {
            Class raw = a.k(clazz).h;
            // A null result from Y falls through to the class-name fallback below.
            if (c.m()) {
                BeanDescription beanDesc = c.k(raw);
                typeId = c.e().Y(((BasicBeanDescription) beanDesc).e);
            }
            if (typeId == null) {
                // Fall back to the class name without its package
                typeId = raw.getName();
                // For example "a.b.Outer$Inner" becomes "Outer$Inner"; a name without a dot is
                // kept whole.
                int ix = typeId.lastIndexOf('.');
                if (ix >= 0) {
                    typeId = typeId.substring(ix + 1);
                }
            }
            // typeId is never null here, so null is never cached.
            d.put(typeName, typeId);
        }
        return typeId;
    }
}
