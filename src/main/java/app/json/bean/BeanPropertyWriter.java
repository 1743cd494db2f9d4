package app.json.bean;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.lang.reflect.Method;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;
import com.fasterxml.jackson.databind.util.NameTransformer;

/**
 * Property writer that applies a name transformer to the property name;
 * used for the properties of unwrapped beans.
 */
public final class BeanPropertyWriter extends com.fasterxml.jackson.databind.ser.BeanPropertyWriter {

	private static final long serialVersionUID = 1L;

	public final NameTransformer transformer;

	public BeanPropertyWriter(com.fasterxml.jackson.databind.ser.BeanPropertyWriter c,
	        NameTransformer transformer) {
		super(c, c.j);
		this.transformer = transformer;
	}

	public BeanPropertyWriter(BeanPropertyWriter base,
	        NameTransformer transformer, SerializedString name) {
		super(base, name);
		this.transformer = transformer;
	}

	/**
	 * Looks up the serializer for the runtime type of the property value
	 * and caches it in the serializer map.
	 */
	@Override
	public final JsonSerializer<Object>
	f(PropertySerializerMap map, Class<?> ctype, SerializerProvider context)
      throws JsonMappingException {
		JsonSerializer<Object> wrapper;
		if (n != null) { // declared type known: refine it with the runtime class
			JavaType fullType = context.q(n, ctype);
			wrapper = context.B(fullType, this);
		} else {
			wrapper = context.z(ctype, this);
		}
		NameTransformer xform = this.transformer;
		//如果转换器是拆包转换，则必须合并转换器
		if (wrapper.e() && wrapper instanceof UnwrappingBeanSerializer) {
			NameTransformer base = ((UnwrappingBeanSerializer) wrapper).transformer;
			xform = new NameTransformer.Chained(xform, base);
		}
		JsonSerializer<Object> ser = wrapper.h(xform);
		// The resolved serializer is cached against the runtime class, so later values of the same
		// class are found by the lookup in l.
		u = u.b(ctype, ser);
		return ser;
	}

	/**
	 * Assigns the serializer, first turning it into its unwrapping form.
	 *
	 * @param ser the serializer to assign
	 */
	@Override
	public final void i(JsonSerializer<Object> ser) {
		if (ser != null) {
			//如果转换器是拆包转换，则必须合并转换器
			NameTransformer xform = transformer;
			if (ser.e() && ser instanceof UnwrappingBeanSerializer) {
				NameTransformer base = ((UnwrappingBeanSerializer) ser).transformer;
				xform = new NameTransformer.Chained(xform, base);
			}
			ser = ser.h(xform);
		}
		super.i(ser);
	}

	@Override
	public final com.fasterxml.jackson.databind.ser.BeanPropertyWriter j(NameTransformer xform) {
		// The new name is derived with the incoming transformer only. The chained transformer
		// keeps both, so nested properties get both renamings.
		final String newName = xform.a(j.h);
		NameTransformer.Chained newTransformer = new NameTransformer.Chained(xform, transformer);
		return new BeanPropertyWriter(this, newTransformer,
		          new SerializedString(newName));
	}

	/**
	 * Method called to serialize the property, as part of
	 * serializing owner Bean (and indirect values contained by it)
	 */
	@Override
	public final void l(Object bean, JsonGenerator json, SerializerProvider context)
      throws Exception {
		// p is used when set. Otherwise the value is read from q.
		final Object value =  (p == null) ? q.get(bean) : p.invoke(bean);

		// A null value is skipped entirely, so neither the name nor the value is written.
		if (value == null) {
			return;
		}
		// A serializer fixed on the property wins. Otherwise the per-class cache is tried before
		// the full lookup.
		JsonSerializer<Object> ser = r;
		if (ser == null) {
			final Class<?> cls = value.getClass();
			//先查找已有的类型的序列化器
			final PropertySerializerMap map = u;
			ser = map.c(cls);
			if (ser == null) { // nope
				ser = f(map, cls, context);
			}
		}
		//是否抑制空值
		if (w != null) {
			// NON_EMPTY asks the serializer whether the value counts as empty. Any other
			// suppression value is compared with equals.
			if (JsonInclude.Include.NON_EMPTY == w) {
				if (ser.d(context, value)) {
					return;
				}
			} else if (w.equals(value)) {
				return;
			}
		}
		// don't write if circular reference
		if (value == bean && g(json, context, ser)) {
			return;
		}
		// write the name unless the serializer unwraps the value
		if (!ser.e()) { // won't unwrap further
			json.I(j);
		}
		if (t == null) {
			ser.f(value, json, context);
		} else {
			ser.g(value, json, context, t);
		}
	}
}
