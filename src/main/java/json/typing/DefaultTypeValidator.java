/*
 * Classifies a Jackson JavaType by its raw class name: names in the fixed DefaultSafeTypes set
 * give 2, all others give 3. The validity level is always 3, and reset does nothing.
 */
package json.typing;

import java.io.Closeable;
import java.io.Serializable;
import java.util.HashSet;
import com.fasterxml.jackson.databind.JavaType;

public final class DefaultTypeValidator extends TypeValidator {
    @Override
    public final int validate(JavaType baseType) {
        // The match is on the exact class name, so java.lang.Object gives 2 but a subtype such as
        // java.util.ArrayList gives 3.
        if (DefaultSafeTypes.INSTANCE.names.contains(baseType.rawClass.getName())) {
            return 2;
        }
        return 3;
    }

    @Override
    public final int getValidityLevel() {
        return 3;
    }

    @Override
    public final void reset() {
    }

    public static final class DefaultSafeTypes {
        public static final DefaultSafeTypes INSTANCE = new DefaultSafeTypes();
        /**
         * Filled once by the shared INSTANCE with eight names, three of them given as strings
         * rather than class literals.
         */
        public final HashSet names = new HashSet<String>();

        public DefaultSafeTypes() {
            names.add(Object.class.getName());
            names.add(Closeable.class.getName());
            names.add(Serializable.class.getName());
            names.add(AutoCloseable.class.getName());
            names.add(Cloneable.class.getName());
            names.add("java.util.logging.Handler");
            names.add("javax.naming.Referenceable");
            names.add("javax.sql.DataSource");
        }
    }
    private static final long serialVersionUID = 1L;
}
