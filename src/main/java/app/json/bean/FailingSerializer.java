package app.json.bean;

import a6.q0_2;

import java.io.IOException;

import l5.x_2;

/**
 * Serializer that writes nothing and always reports the configured problem.
 */
public final class FailingSerializer extends q0_2<Object> {

	private static final long serialVersionUID = 1L;

	public final l5.h_2 type;
	public final String message;

	public FailingSerializer(l5.h_2 t, String msg) {
		super(Object.class);
		type = t;
		message = msg;
	}

	@Override
	public final void f(Object value, c5.e_2 json, x_2 context)
      throws IOException {
		// Nothing of the value is written. Each call reports the stored type and message.
		context.l(type, message);
		throw null;
	}
}
