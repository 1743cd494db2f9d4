/*
 * Bean serializer for unwrapped properties, whose names pass through a NameTransformer. The
 * constructor taking any BeanSerializerBase runs both property arrays through BeanSerializerBase.t
 * with the transformer. Every copy constructor carries the same transformer over, so the variants
 * made by y, w, z and x keep the renaming. The f and g methods share one dispatch: p is tested
 * first, then n, and u is the fallback. The g method adds a FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS
 * check before that dispatch.
 */
package app.json.bean;

import java.io.IOException;
import java.util.Set;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.BeanSerializerBase;
import com.fasterxml.jackson.databind.util.NameTransformer;

/**
 * Custom bean serializer that handles bean properties that
 * are unwrapped. Although they may have extra
 * indirection for chained unwrapping, other than that they
 * do not differ from (and can use all functionality of)
 * regular {@link a6.d_2}.
 */
public final class UnwrappingBeanSerializer extends BeanSerializerBase {

	private static final long serialVersionUID = 1L;

	public final NameTransformer transformer;

	public UnwrappingBeanSerializer(BeanSerializerBase src, NameTransformer transformer) {
		// Both arrays, src.k and src.l, get the same transformer so the two stay consistent.
		super(src,
		      BeanSerializerBase.t(src.k, transformer),
		      BeanSerializerBase.t(src.l, transformer));
		this.transformer = transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src,
	        com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter objectIdInfo) {
		// Keeps src.n and the transformer; only the ObjectIdWriter argument changes.
		super(src, objectIdInfo, src.n);
		transformer = src.transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src,
	        com.fasterxml.jackson.databind.ser.BeanPropertyWriter[] properties, com.fasterxml.jackson.databind.ser.BeanPropertyWriter[] filteredProperties) {
		super(src, properties, filteredProperties);
		transformer = src.transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src, Set<String> toIgnore,
		Set<String> toInclude) {
		super(src, toIgnore, toInclude);
		transformer = src.transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src,
	        com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter objectIdInfo, Object filterId) {
		super(src, objectIdInfo, filterId);
		transformer = src.transformer;
	}

	/**
	 * Builds the new serializer from this one with the given transformer alone. Its transformer
	 * field then holds unwrapper, not a chain with this.transformer, while its properties go
	 * through BeanSerializerBase.t with unwrapper once more.
	 */
	@Override
	public final JsonSerializer<Object> h(NameTransformer unwrapper) {
		return new UnwrappingBeanSerializer(this, unwrapper);
	}

	@Override
	public final BeanSerializerBase s() {
		return this;
	}

	@Override
	public final BeanSerializerBase y(com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter objectIdInfo) {
		return new UnwrappingBeanSerializer(this, objectIdInfo);
	}

	@Override
	public final BeanSerializerBase w(Set<String> toIgnore, Set<String> toInclude) {
		return new UnwrappingBeanSerializer(this, toIgnore, toInclude);
	}

	@Override
	public final BeanSerializerBase z(com.fasterxml.jackson.databind.ser.BeanPropertyWriter[] properties, com.fasterxml.jackson.databind.ser.BeanPropertyWriter[] filteredProperties)
	{
		return new UnwrappingBeanSerializer(this, properties, filteredProperties);
	}

	@Override
	public final BeanSerializerBase x(Object filterId) {
		// Passes this serializer's p as the ObjectIdWriter argument together with the new
		// filterId.
		return new UnwrappingBeanSerializer(this, p, filterId);
	}

	@Override
	public final String toString() {
		return new StringBuilder("UnwrappingBeanSerializer for ").append(h.getName()).toString();
	}

	@Override
	public final void f(Object bean, JsonGenerator json, SerializerProvider context)
      throws IOException {
		json.s(bean);
		// p is tested before n, so when both are set the p branch wins and n is ignored.
		if (p != null) {
			q(bean, json, context, false);
			return;
		}
		if (n != null) {
			// filter id set: write the filtered properties
			v(bean, json, context);
			return;
		}
		// let's start with simplest case first: no extra help needed
		u(bean, json, context);
	}

	@Override
	public final void g(final Object bean, final JsonGenerator json,
	          SerializerProvider context, TypeSerializer inTypeSer)
      throws IOException {
		// Checked before anything is written, so context.k reports the problem ahead of any output
		// for this bean.
		if (context.K(SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS)) {
			context.k(h, "Unwrapped property requires use of type information: cannot serialize without disabling `SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS`");
		}
		json.s(bean);
		// inTypeSer reaches only the p branch; the n and fallback branches ignore it.
		if (p != null) {
			p(bean, json, context, inTypeSer);
			return;
		}
		if (n != null) {
			v(bean, json, context);
			return;
		}
		u(bean, json, context);
	}
}
