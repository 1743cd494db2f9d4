package app.json.bean;

import java.io.IOException;
import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * This is a container class for the state used in
 * writing of Object Identifiers.
 */
public final class ObjectIdWriter {

	public final ObjectIdGenerator<?> provider;

	/**
	 * This flag is set on per-instance basis to indicate whether
	 * id is to be written out for each instance.
	 * Note that this state should change between "first" output
	 * (when ID has not yet been written out) and following serializations
	 * (when ID has already been written out).
	 */
	public boolean idWritten = false;

	public Object objectId;

	public ObjectIdWriter(ObjectIdGenerator<?> p) {
		provider = p;
	}

	/**
	 * Method called to write Object Id for given POJO, using configured
	 * generator and serialized, and assuming specified style of inclusion.
	 */
	public final void writeIdField(JsonGenerator json, SerializerProvider context,
	  com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter wi) throws IOException {
		//首次序列化需要 ID :
		idWritten = true;
		//存在原生支持的对象 ID 吗?
		if (json.g()) {
			// A null id is passed on as null, not as the text "null" that String.valueOf would
			// give.
			json.e0((objectId == null) ? null : String.valueOf(objectId));
		} else { // 否则使用此 ID:
			// Without a property name nothing is written here, yet idWritten has already been set
			// to true.
			final SerializableString n = wi.b;
			if (n != null) {
				//ID 的属性名称
				json.I(n);
				wi.d.f(objectId, json, context);
			}
		}
	}

	/**
	 * Convenience method that tries to write the id for the current POJO,
	 * only if it has been set and we haven't already serialized it.
	 *
	 * @return True if the Object Id has been written in some form, false if not.
	 */
	public final boolean tryWriteObjectId(JsonGenerator json, SerializerProvider context,
	  com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter wi) throws IOException {
		//如果不是首次序列化，判断是否需要显示 ID:
		if ((objectId != null) && (idWritten || wi.e)) {
			//支持以原生的方式写出 Object IDs: 写出对已写 ID 的引用 (writeObjectRef)
			if (json.g()) {
				final String idStr = String.valueOf(objectId);
				json.writeObjectRef(idStr);
			} else { // 自定义对象 id 生成:
				wi.d.f(objectId, json, context);
			}
			// True means the id value was written in place of the object.
			return true;
		}
		// False when no id is set, or when no id has been written yet and wi.e is not set.
		return false;
	}
}
