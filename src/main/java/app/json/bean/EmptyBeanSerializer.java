package app.json.bean;

import a6.s0_2;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

import l5.w_2;
import l5.x_2;

/**
 * 不包含任何属性的 JavaBean 的序列化器
 */
public final class EmptyBeanSerializer extends s0_2 {

	public EmptyBeanSerializer() { super(Object.class); }

	public EmptyBeanSerializer(Class<?> cls) { super(cls); }

	@Override
	public final void f(Object bean, c5.e_2 json, x_2 context)
      throws IOException
	{
		// This check runs before anything is written for the bean, so a reported empty bean leaves
		// no partial output behind.
		if (context.K(w_2.FAIL_ON_EMPTY_BEANS))
			reportEmptyBean(context, bean);

		json.q0(bean);
		json.H();
	}

	@Override
	public final void g(Object bean, c5.e_2 json, x_2 context, v5.g_2 typeSer)
      throws IOException {
		// Same check as the untyped path, made before the call is handed to the superclass.
		if (context.K(w_2.FAIL_ON_EMPTY_BEANS))
			reportEmptyBean(context, bean);
		super.g(bean, json, context, typeSer);
	}

	public final void reportEmptyBean(x_2 context, Object bean) throws JsonMappingException {
		Class<?> cls = bean.getClass();
		// When this class check holds, the message also points at reflection setup for native
		// images. Otherwise it carries only the feature hint.
		if (c6.t_2.b(cls))
			context.k(this.h,
String.format("No serializer found for class %s and no properties discovered to create BeanSerializer" +
" (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS). This appears to be a native image, in which case you may need to configure reflection for the class that is to be serialized",
								cls.getName()));
		else
			context.k(this.h,
String.format("No serializer found for class %s and no properties discovered to create BeanSerializer" +
		" (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)",
								cls.getName()));
	}
}
