/*
 * Abstract, serializable contract that scores a Jackson JavaType as an int, reports a validity
 * level and can be reset; TypeValidatorBase is an empty abstract subtype.
 */
package json.typing;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.Serializable;
import com.fasterxml.jackson.databind.JavaType;

public abstract class TypeValidator implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract int validate(JavaType type);
    public abstract int getValidityLevel() throws JsonMappingException;
    public abstract void reset() throws JsonMappingException;

    public abstract static class TypeValidatorBase extends TypeValidator {
        private static final long serialVersionUID = 1L;
    }
}
