package app.json.bean;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.lang.reflect.Method;

import l5.x_2;

/**
 * Property writer that applies a name transformer to the property name;
 * used for the properties of unwrapped beans.
 */
public final class BeanPropertyWriter extends y5.c_2 {

	private static final long serialVersionUID = 1L;

	public final c6.r_2 transformer;

	public BeanPropertyWriter(y5.c_2 c,
	        c6.r_2 transformer) {
		super(c, c.j);
		this.transformer = transformer;
	}

	public BeanPropertyWriter(BeanPropertyWriter base,
	        c6.r_2 transformer, e5.i_2 name) {
		super(base, name);
		this.transformer = transformer;
	}

	/**
	 * Looks up the serializer for the runtime type of the property value
	 * and caches it in the serializer map.
	 */
	@Override
	public final l5.l_2<Object>
	f(z5.l_2 map, Class<?> ctype, x_2 context)
      throws JsonMappingException {
		l5.l_2<Object> wrapper;
		if (n != null) { // declared type known: refine it with the runtime class
			l5.h_2 fullType = context.q(n, ctype);
			wrapper = context.B(fullType, this);
		} else {
			wrapper = context.z(ctype, this);
		}
		c6.r_2 xform = this.transformer;
		//如果转换器是拆包转换，则必须合并转换器
		if (wrapper.e() && wrapper instanceof UnwrappingBeanSerializer) {
			c6.r_2 base = ((UnwrappingBeanSerializer) wrapper).transformer;
			xform = new c6.r_2.a_2(xform, base);
		}
		l5.l_2<Object> ser = wrapper.h(xform);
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
	public final void i(l5.l_2<Object> ser) {
		if (ser != null) {
			//如果转换器是拆包转换，则必须合并转换器
			c6.r_2 xform = transformer;
			if (ser.e() && ser instanceof UnwrappingBeanSerializer) {
				c6.r_2 base = ((UnwrappingBeanSerializer) ser).transformer;
				xform = new c6.r_2.a_2(xform, base);
			}
			ser = ser.h(xform);
		}
		super.i(ser);
	}

	@Override
	public final y5.c_2 j(c6.r_2 xform) {
		// The new name is derived with the incoming transformer only. The chained transformer
		// keeps both, so nested properties get both renamings.
		final String newName = xform.a(j.h);
		c6.r_2.a_2 newTransformer = new c6.r_2.a_2(xform, transformer);
		return new BeanPropertyWriter(this, newTransformer,
		          new e5.i_2(newName));
	}

	/**
	 * Method called to serialize the property, as part of
	 * serializing owner Bean (and indirect values contained by it)
	 */
	@Override
	public final void l(Object bean, c5.e_2 json, x_2 context)
      throws Exception {
		// p is used when set. Otherwise the value is read from q.
		final Object value =  (p == null) ? q.get(bean) : p.invoke(bean);

		// A null value is skipped entirely, so neither the name nor the value is written.
		if (value == null) {
			return;
		}
		// A serializer fixed on the property wins. Otherwise the per-class cache is tried before
		// the full lookup.
		l5.l_2<Object> ser = r;
		if (ser == null) {
			final Class<?> cls = value.getClass();
			//先查找已有的类型的序列化器
			final z5.l_2 map = u;
			ser = map.c(cls);
			if (ser == null) { // nope
				ser = f(map, cls, context);
			}
		}
		//是否抑制空值
		if (w != null) {
			// NON_EMPTY asks the serializer whether the value counts as empty. Any other
			// suppression value is compared with equals.
			if (b5.r_2.a_2.NON_EMPTY == w) {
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
