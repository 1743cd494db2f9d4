/*
 * Converts between values or classes and textual type ids for Jackson, and describes the known ids
 * and the id mechanism in use.
 */
package json.typing;

import java.io.IOException;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;

public interface TypeIdResolver {
    void init();
    String idFromValue(Object value);
    String idFromValueAndType(Object value, Class<?> suggestedType);
    JavaType typeFromId(DatabindContext context, String id) throws IOException;
    String getDescForKnownTypeIds();
    String getMechanism();
}
