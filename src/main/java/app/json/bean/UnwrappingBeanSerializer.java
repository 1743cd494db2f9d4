package app.json.bean;

import java.io.IOException;
import java.util.Set;

import l5.w_2;
import l5.x_2;

/**
 * Custom bean serializer that handles bean properties that
 * are unwrapped. Although they may have extra
 * indirection for chained unwrapping, other than that they
 * do not differ from (and can use all functionality of)
 * regular {@link a6.d_2}.
 */
public final class UnwrappingBeanSerializer extends a6.d_2 {

	private static final long serialVersionUID = 1L;

	public final c6.r_2 transformer;

	public UnwrappingBeanSerializer(a6.d_2 src, c6.r_2 transformer) {
		// Both property arrays are rebuilt with the transformer, so names are transformed when
		// written inline.
		super(src,
		      a6.d_2.t(src.k, transformer),
		      a6.d_2.t(src.l, transformer));
		this.transformer = transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src,
	        z5.j_2 objectIdInfo) {
		// Every copy constructor carries the transformer over. A copy without it would write
		// untransformed names.
		super(src, objectIdInfo, src.n);
		transformer = src.transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src,
	        y5.c_2[] properties, y5.c_2[] filteredProperties) {
		super(src, properties, filteredProperties);
		transformer = src.transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src, Set<String> toIgnore,
		Set<String> toInclude) {
		super(src, toIgnore, toInclude);
		transformer = src.transformer;
	}

	public UnwrappingBeanSerializer(UnwrappingBeanSerializer src,
	        z5.j_2 objectIdInfo, Object filterId) {
		super(src, objectIdInfo, filterId);
		transformer = src.transformer;
	}

	@Override
	public final l5.l_2<Object> h(c6.r_2 unwrapper) {
		// Builds a new serializer from this one, whose properties are rebuilt with the given
		// unwrapper.
		return new UnwrappingBeanSerializer(this, unwrapper);
	}

	@Override
	public final a6.d_2 s() {
		return this;
	}

	@Override
	public final a6.d_2 y(z5.j_2 objectIdInfo) {
		return new UnwrappingBeanSerializer(this, objectIdInfo);
	}

	@Override
	public final a6.d_2 w(Set<String> toIgnore, Set<String> toInclude) {
		return new UnwrappingBeanSerializer(this, toIgnore, toInclude);
	}

	@Override
	public final a6.d_2 z(y5.c_2[] properties, y5.c_2[] filteredProperties)
	{
		return new UnwrappingBeanSerializer(this, properties, filteredProperties);
	}

	@Override
	public final a6.d_2 x(Object filterId) {
		// Keeps the current object id info p and changes only the filter id.
		return new UnwrappingBeanSerializer(this, p, filterId);
	}

	@Override
	public final String toString() {
		return android.support.v4.media.b_2.f("UnwrappingBeanSerializer for ").append(h.getName()).toString();
	}

	@Override
	public final void f(Object bean, c5.e_2 json, x_2 context)
      throws IOException {
		// This method writes no object start or end itself, so the properties go into the
		// enclosing object.
		json.s(bean);
		// Object id handling takes precedence over filtering, and filtering takes precedence over
		// plain property writing.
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
	public final void g(final Object bean, final c5.e_2 json,
	          x_2 context, v5.g_2 inTypeSer)
      throws IOException {
		// An unwrapped value has no object of its own to hold a type id. With
		// FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS set, this is reported before any output.
		if (context.K(w_2.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS)) {
			context.k(h, "Unwrapped property requires use of type information: cannot serialize without disabling `SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS`");
		}
		json.s(bean);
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
