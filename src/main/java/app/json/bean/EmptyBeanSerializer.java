/*
 * Serializer for beans that expose no properties, built on Jackson's ToEmptyObjectSerializer. Both
 * the plain path f and the typed path g first check SerializationFeature.FAIL_ON_EMPTY_BEANS and
 * hand the bean to reportEmptyBean. After that check, f makes its own two generator calls, while g
 * defers to the superclass. reportEmptyBean picks between two error texts with NativeImageUtil.b.
 */
package app.json.bean;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.ToEmptyObjectSerializer;
import com.fasterxml.jackson.databind.util.NativeImageUtil;

/**
 * 不包含任何属性的 JavaBean 的序列化器
 */
public final class EmptyBeanSerializer extends ToEmptyObjectSerializer {

	/**
	 * With no argument, the handled type defaults to Object.class.
	 */
	public EmptyBeanSerializer() { super(Object.class); }

	public EmptyBeanSerializer(Class<?> cls) { super(cls); }

	@Override
	public final void f(Object bean, JsonGenerator json, SerializerProvider context)
      throws IOException
	{
		// The feature check runs before anything is written for the bean.
		if (context.K(SerializationFeature.FAIL_ON_EMPTY_BEANS))
			reportEmptyBean(context, bean);

		json.q0(bean);
		json.H();
	}

	@Override
	public final void g(Object bean, JsonGenerator json, SerializerProvider context, TypeSerializer typeSer)
      throws IOException {
		if (context.K(SerializationFeature.FAIL_ON_EMPTY_BEANS))
			reportEmptyBean(context, bean);
		// The typed variant runs the same check, then leaves the type-id handling to the
		// superclass.
		super.g(bean, json, context, typeSer);
	}

	public final void reportEmptyBean(SerializerProvider context, Object bean) throws JsonMappingException {
		Class<?> cls = bean.getClass();
		// When NativeImageUtil.b is true for the class, the message adds the
		// reflection-configuration hint; otherwise only the base text, naming the class and the
		// feature to disable, is used.
		if (NativeImageUtil.b(cls))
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
