/*
 * Reads a StackTraceElement from a JSON object by binding it to TypeMarker, through the delegate
 * when set or the context otherwise, and passing its four fields to the constructor. A
 * single-element array is unwrapped when UNWRAP_SINGLE_VALUE_ARRAYS is enabled. Any other token
 * goes to the context's unexpected-token handling.
 */
package json.deserializers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Objects;

/**
 * Simple deserializer for handling StackTraceElement.
 */
public final class StackTraceElementDeserializer extends StdScalarDeserializer<StackTraceElement>
{
    public final static int DEFAULT_FEATURES = 0;

	private static final long serialVersionUID = 1L;

	/**
	 * Delegate deserializer used to handle complex JSON objects.
	 */
	public final JsonDeserializer<?> delegate;

    public StackTraceElementDeserializer(JsonDeserializer<?> del) {
        super(StackTraceElement.class);
        delegate = del;
    }

    @Override
    public final StackTraceElement deserialize(JsonParser p, DeserializationContext ctxt)
        throws IOException
    {
        JsonToken t = p.currentToken();

        if (t == JsonToken.START_OBJECT || t == JsonToken.FIELD_NAME) {
            // the object is read and its fields are used to build the element
            final TypeMarker m = Objects.requireNonNull((delegate == null) ? ctxt.readValue(p, TypeMarker.class) : (TypeMarker) delegate.deserialize(p, ctxt));
            return new StackTraceElement(m.className, m.methodName, m.fileName, m.lineNumber);
        }
        if (t == JsonToken.START_ARRAY && ctxt.isEnabled(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)) {
            p.nextToken();
            final StackTraceElement value = deserialize(p, ctxt);
            // After the inner value the next token must close the array; a second element takes
            // the n0 branch.
            if (p.nextToken() != JsonToken.END_ARRAY) {
            	n0(ctxt);
            }
            return value;
        }
        return (StackTraceElement) ctxt.handleUnexpectedToken(_valueClass, p);
    }

    /**
     * Target type holding the fields of a serialized stack trace element.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class TypeMarker
    {
        /**
         * Fields absent from the JSON keep these defaults, e.g. an object with only className
         * gives empty method and file names and line -1; unknown fields are ignored.
         */
        public String className = "";
        public String methodName = "";
        public String fileName = "";
        public int lineNumber = -1;
    }
}
