/*
 * Jackson deserializer base for AtomicReference-typed values. The referenced content is read by a
 * content deserializer, optionally through a polymorphic type deserializer, and either wrapped in
 * a new AtomicReference or merged into an existing one. createContextual must run before reading
 * when no content deserializer was supplied, because the read paths call the content deserializer
 * directly. With a value instantiator, each read starts from a default-created instance and takes
 * the merging path. Subclasses decide the JSON null result through getNullValue.
 */
package json.deserializers;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import json.typing.TypeDeserializer;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceDeserializer<T> extends StdDeserializer<T>
implements ContextualDeserializer
{
  private static final long serialVersionUID = 2L;
  /**
   * Creates the default instance that deserialize fills in; when null, every result is a freshly
   * wrapped reference.
   */
  public final ValueInstantiator valueInstantiator;
  public final JavaType referencedType;
  /**
   * Reads the referenced value; may be null until createContextual resolves it.
   */
  public final JsonDeserializer<Object> contentDeserializer;
  public final TypeDeserializer typeDeserializer;

  @Override
  public abstract T getNullValue(DeserializationContext ctxt) throws JsonMappingException;

  @Override
  public final JavaType getValueType() {
      return referencedType;
  }

  @Override
  public final ValueInstantiator getValueInstantiator() {
      return valueInstantiator;
  }

  @Override
  public final int getEmptyAccessPattern() {
      return 3;
  }

  // taken from the content deserializer when there is one
  @Override
  public final int logicalType() {
	    final JsonDeserializer<Object> contentDeserializer = this.contentDeserializer;
	    if (contentDeserializer != null) {
	    	return contentDeserializer.logicalType();
	    }
	    return 0;
  }

public AtomicReferenceDeserializer(JavaType referencedType,
                                      ValueInstantiator valueInstantiator,
                                      TypeDeserializer typeDeserializer,
                                      JsonDeserializer<?> contentDeserializer)
{
    super(referencedType);
    this.valueInstantiator = valueInstantiator;
    this.referencedType = referencedType;
    this.contentDeserializer = (JsonDeserializer<Object>) contentDeserializer;
    this.typeDeserializer = typeDeserializer;
}

@Override
public final JsonDeserializer<?> createContextual(DeserializationContext ctxt, final BeanProperty property
) throws JsonMappingException {
    // A missing content deserializer is looked up for the referenced type; an existing one gets
    // secondary contextualization for this property.
    JsonDeserializer<?> deser = contentDeserializer;
    if (deser == null) {
        deser = ctxt.findContextualValueDeserializer(referencedType.getReferencedType(), property);
    } else {
        deser = ctxt.handleSecondaryContextualization(deser, property, referencedType.getReferencedType());
    }
    // One more thing: do we have a TypeDeserializer?
    TypeDeserializer typeDeser = typeDeserializer;
    if (typeDeser != null) {
        typeDeser = typeDeser.forProperty(property);
    }
    // Nothing changed for this property, so this instance is reused instead of allocating a copy.
    if ((deser == contentDeserializer) && (typeDeser == typeDeserializer)) {
        return this;
    }
    AtomicReferenceImpl impl = (AtomicReferenceImpl) this;
    return new AtomicReferenceImpl(impl.referencedType, impl.valueInstantiator, typeDeser, deser);
}



@Override public
final T deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
     // With an instantiator, the default instance is created and the JSON is merged into it by the
     // three-argument overload.
     if (valueInstantiator != null) { //creator not null
         T o = (T) valueInstantiator.createUsingDefault(ctxt);
         return deserialize(p, ctxt, o);
     }
     final TypeDeserializer typeDeserializer = this.typeDeserializer;
     final Object contents;
     if (typeDeserializer == null) {
        contents = contentDeserializer.deserialize(p, ctxt); //create new object from parser
     } else {
        contents = contentDeserializer.deserializeWithType(p, ctxt, typeDeserializer);
     }
     return (T) new AtomicReference(contents);
  }

@Override public
final T deserialize(JsonParser p, DeserializationContext ctxt, T reference) throws IOException {

    Object currentReferenced = null;
    // merge into the current content only when the content deserializer allows updates
    if (contentDeserializer.supportsUpdate(ctxt.getConfig()).equals(Boolean.FALSE) || typeDeserializer != null) {
         final TypeDeserializer typeDeserializer = this.typeDeserializer;
         if (typeDeserializer == null) {
             currentReferenced = contentDeserializer.deserialize(p, ctxt);
         } else {
             currentReferenced = contentDeserializer.deserializeWithType(p, ctxt, typeDeserializer);
         }
    } else {
    	AtomicReference currentReferenced2 = (AtomicReference) reference;
    	currentReferenced = currentReferenced2.get();
    	// An empty reference has nothing to merge into, so a new AtomicReference is returned and
    	// the passed one is left unchanged.
    	if (currentReferenced == null) {
     	    final TypeDeserializer typeDeserializer = this.typeDeserializer;
     	    final Object contents;
     	    if (typeDeserializer == null) {
     	       contents = contentDeserializer.deserialize(p, ctxt); //create new object from parser
     	    } else {
     	       contents = contentDeserializer.deserializeWithType(p, ctxt, typeDeserializer);
     	    }
     	    return (T) new AtomicReference(contents);
         }
    	currentReferenced = contentDeserializer.deserialize(p, ctxt, currentReferenced);
    }

    // Both the fresh-read and merge paths store the result back into the given reference and
    // return that same object.
    AtomicReference currentReferenced2 = (AtomicReference) reference;
    currentReferenced2.set(currentReferenced);
    return (T) currentReferenced2;

  }


@Override public
final Object deserializeWithType(JsonParser p,
        DeserializationContext ctxt, TypeDeserializer typeDeserializer)
    throws IOException
{
    // JSON null goes to the subclass's getNullValue; without a type deserializer of its own, this
    // falls back to plain deserialize and ignores the one passed in.
    if (p.hasToken(JsonToken.VALUE_NULL)) { return getNullValue(ctxt); }
    if (this.typeDeserializer == null) { return deserialize(p, ctxt); }
    final Object contents = this.typeDeserializer.b(p, ctxt);
    return new AtomicReference(contents);

}

}
