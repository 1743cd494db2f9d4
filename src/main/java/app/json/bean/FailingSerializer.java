/*
 * Serializer that keeps a JavaType and a message fixed at construction and passes them to
 * context.l each time f is called; f itself makes no generator calls.
 */
package app.json.bean;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

/**
 * Serializer that writes nothing and always reports the configured problem.
 */
public final class FailingSerializer extends StdSerializer<Object> {

	private static final long serialVersionUID = 1L;

	public final JavaType type;
	public final String message;

	public FailingSerializer(JavaType t, String msg) {
		// Declared as handling Object.class whatever type t holds.
		super(Object.class);
		type = t;
		message = msg;
	}

	@Override
	public final void f(Object value, JsonGenerator json, SerializerProvider context)
      throws IOException {
		context.l(type, message);
		throw null;
	}
}
