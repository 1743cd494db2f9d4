/*
 * Builds Java object arrays of any element class from JSON arrays for Jackson. Each element is
 * read by the value deserializer, through the type deserializer when elements are polymorphic;
 * JSON nulls are either skipped or replaced by the null provider. Elements collect in chunks of a
 * leased ObjectBuffer and become one typed array at the end. createContextual resolves the element
 * deserializer, null provider and single-value setting per property. Non-array input goes to
 * deserializeSingle, and a merging overload appends new elements after an existing array.
 */
package json.deserializers;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.NullValueProvider;
import json.typing.TypeDeserializer;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.util.ObjectBuffer;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;

/**
 * Deserializer that can build Java arrays from
 * JSON Arrays.
 */
@JacksonStdImpl
public final class ObjectArrayDeserializer
    extends ContainerDeserializerBase<Object[]>
    implements ContextualDeserializer
{
	private static final long serialVersionUID = 1L;

    /**
     * Element class.
     */
	public final Class<?> valueClass;

    /**
     * In case type is known to be Object, this flag is set to true.
     */
    public final boolean isObjectType;

    /**
     * Value deserializer.
     */
    public JsonDeserializer<Object> valueDeserializer;
    
    /**
     * If element instances have polymorphic type information, this
     * is the type deserializer that can handle it
     */
    public final TypeDeserializer typeDeserializer;

    /**
     * Empty array used as the default value.
     */
    public final Object[] emptyValue;
    
    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
    */

    /**
     * Constructor for the root-level value deserializer; called when
     * creating the initial deserializer instance.
     */
    public ObjectArrayDeserializer(JavaType arrayType, JsonDeserializer<Object> elemDeser, TypeDeserializer elemTypeDeser)
    {
        super(arrayType, null, null);
        final ArrayType arrType = (ArrayType) arrayType;
        valueClass = arrType.getContentType().getRawClass();
        // Object elements let completeAndClearBuffer skip the typed copy; any other class gets an
        // array of that exact component type.
        isObjectType = (valueClass == Object.class);
        valueDeserializer = elemDeser;
        typeDeserializer = elemTypeDeser;
        // The empty array has the declared element type, e.g. String[0] for a String[] target, and
        // is the one getEmptyValue hands out.
        emptyValue = (Object[]) arrType.getEmptyArray();
    }

    /**
     * Constructor called when better and/or modified contextual setting needs to be
     * used for constructing value deserializer.
     */
    public ObjectArrayDeserializer(ObjectArrayDeserializer src,
            JsonDeserializer<Object> elemDeser, TypeDeserializer elemTypeDeser,
            NullValueProvider nuller, Boolean unwrapSingle)
    {
        // Keeps src's element class, object flag and empty array, and takes the given element
        // deserializers.
        super(src, nuller, unwrapSingle);
        valueClass = src.valueClass;
        isObjectType = src.isObjectType;
        emptyValue = src.emptyValue;
        valueDeserializer = elemDeser;
        typeDeserializer = elemTypeDeser;
    }

    /*
    /**********************************************************
    /* Validation, post-processing (ContextualDeserializer)
    /**********************************************************
     */

    @Override
    public final JsonDeserializer<?> createContextual(DeserializationContext ctxt,
            BeanProperty property) throws JsonMappingException
    {
    	JsonDeserializer<?> deser = this.valueDeserializer;
        // May get info, if annotated:
        final Boolean unwrapSingle = findFormatFeature(ctxt, property, containerType.getRawClass(),
                JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        // A converting content deserializer, if configured, wraps the current one before
        // contextualization.
        deser =  findConvertingContentDeserializer(ctxt, property, deser);
        if (deser == null) {
            deser = ctxt.findContextualValueDeserializer(containerType.getContentType(), property);
        } else {
            deser = ctxt.handleSecondaryContextualization(deser, property, containerType.getContentType());
        }
        
        TypeDeserializer typeDeser = typeDeserializer;
        if (typeDeser != null) {
            typeDeser = typeDeser.forProperty(property);
        }
        // The null provider is resolved after the element deserializer because it is looked up
        // from it.
        final NullValueProvider nullProvider2 = findContentNullProvider(ctxt, property, deser);
        // Objects.equals treats two nulls as equal, so an unannotated property with unchanged
        // deserializers reuses this instance.
        if (Objects.equals(unwrapSingle, this.unwrapSingle)
        		&& (nullProvider2 == nullProvider) && (deser == valueDeserializer)
        		&& (typeDeser == typeDeserializer)) { return this; }
        return new ObjectArrayDeserializer(this, (JsonDeserializer<Object>) deser, typeDeser, nullProvider2, unwrapSingle);
    }

    /*
    /**********************************************************
    /* Implementation of abstract methods
    /**********************************************************
     */

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JacksonException
    {
    	final Object[] result;
        // Ok: must point to START_ARRAY (or equivalent)
        if (!p.isExpectedStartArrayToken()) {
            // A non-array token is handled as a possible single value, which can also yield a
            // coerced array or go to the context's error handling.
            result = deserializeSingle(p, ctxt);
            return result;
        }

        // note: no handling of unwrapping
        final ObjectBuffer buffer = ctxt.leaseObjectBuffer();
        Object[] chunk = buffer.resetAndStart();
        int ix = 0;
        JsonToken t;

        final TypeDeserializer typeDeser = typeDeserializer;

        try {
            while (true) {
            	final Object value;
            	
                // Ok: no need to convert Strings, but must recognize nulls
                t = p.nextToken();
                // Tokens are read until the matching END_ARRAY; each element's deserializer
                // consumes its own nested tokens, so a nested array doesn't end the loop early.
                if (t == JsonToken.END_ARRAY) { break; }
                if (t == JsonToken.VALUE_NULL) {
                    // With null skipping, [1,null,2] yields two elements; otherwise the null
                    // provider's value takes the slot.
                    if (skipNullValues) { continue; }
                    value = nullProvider.getNullValue(ctxt);
                } else {
                    if (typeDeser == null) {
                        value = valueDeserializer.deserialize(p, ctxt);
                    } else {
                        value = valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
                    }
                }
                // A full chunk is handed to the buffer and a fresh one started, so ix is the index
                // within the current chunk, not the overall count.
                if (ix >= chunk.length) {
                    chunk = buffer.appendCompletedChunk(chunk);
                    ix = 0;
                }
                chunk[ix++] = value;
            }
        } catch (Exception e) {
            // The failing index is the buffered total plus ix, e.g. 100 buffered elements and ix 3
            // report index 103.
            throw JsonMappingException.wrapWithPath(e, chunk, buffer.bufferedSize() + ix);
        }

        final Object[] result2;
        // Object elements need no typed copy; otherwise the buffer builds an array of valueClass,
        // so a String[] target gets a real String[].
        if (isObjectType) {
            result2 = buffer.completeAndClearBuffer(chunk, ix);
        } else {
            result2 = buffer.completeAndClearBuffer(chunk, ix, valueClass);
        }
        ctxt.returnObjectBuffer(buffer);
        return result2;
    }

    /**
     * Overridden to support merging into arrays.
     */
    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt, Object intoValue)
            throws IOException, JacksonException
    {
    	Object[] resultStart = (Object[]) intoValue;
        // Ok: must point to START_ARRAY (or equivalent)
        if (!p.isExpectedStartArrayToken()) {
            final Object[] result = deserializeSingle(p, ctxt);
            // A null single result leaves the existing array as the merge result.
            if (result == null) {
            	return resultStart;
            }
            // The single value is appended after the existing elements. For example, 2 existing
            // plus 1 new give a 3-element array of the existing array's type.
            final int len = resultStart.length;
            // copyOf keeps the runtime type of the existing array and already holds its elements;
            // the new elements then fill the tail.
            final Object[] result2 = Arrays.copyOf(resultStart, len + result.length);
            System.arraycopy(resultStart, 0, result2, 0, len);
            System.arraycopy(result, 0, result2, len, result.length);
            return result2;
        }

        // note: no handling of unwrapping
        final ObjectBuffer buffer = ctxt.leaseObjectBuffer();
        // Counting starts at the existing length because the buffer's first chunk is seeded with
        // the existing elements, so new values land after them.
        int ix = resultStart.length;
        Object[] chunk = buffer.resetAndStart(resultStart, ix);
        JsonToken t;

        final TypeDeserializer typeDeser = typeDeserializer;

        try {
            while (true) {
            	final Object value;
                // Ok: no need to convert Strings, but must recognize nulls
                t = p.nextToken();
                if (t == JsonToken.END_ARRAY) { break; }
                if (t == JsonToken.VALUE_NULL) {
                    if (skipNullValues) { continue; }
                    value = nullProvider.getNullValue(ctxt);
                } else {
                    if (typeDeser == null) {
                        value = valueDeserializer.deserialize(p, ctxt);
                    } else {
                        value = valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
                    }
                }
                if (ix >= chunk.length) {
                    chunk = buffer.appendCompletedChunk(chunk);
                    ix = 0;
                }
                chunk[ix++] = value;
            }
        } catch (Exception e) {
            throw JsonMappingException.wrapWithPath(e, chunk, buffer.bufferedSize() + ix);
        }

        final Object[] result;
        if (isObjectType) {
            result = buffer.completeAndClearBuffer(chunk, ix);
        } else {
            result = buffer.completeAndClearBuffer(chunk, ix, valueClass);
        }
        ctxt.returnObjectBuffer(buffer);
        return result;
    }

    /**
     * Handles a value that is not a JSON array: wraps it into a single-element
     * array when the {@link #unwrapSingle} setting or the global feature allows it.
     */
    public final Object[] deserializeSingle(JsonParser p,
            DeserializationContext ctxt) throws IOException
    {
        Object value;
        // Wrapping is allowed when the property setting is true, or when it is unset and the
        // global single-value feature is enabled; an explicit false overrides the feature.
        final boolean canWrap = (unwrapSingle == Boolean.TRUE)
                || ((unwrapSingle == null)
                        && ctxt.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY));
        if (!canWrap) {
        	// Without wrapping, a JSON string can still fill a Byte[] target from Base64 text,
        	// boxed byte by byte; other strings are passed to E and other tokens to the
        	// unexpected-token handler.
        	if (p.hasToken(JsonToken.VALUE_STRING)) {
        		if (valueClass == Byte.class) {
        			final byte[] b = p.getBinaryValue(ctxt.getBase64Variant());
        			final Byte[] bb = new Byte[b.length];
        			for (int i = 0, len = b.length; i < len; ++i) {
        				bb[i] = b[i];
        			}
        			return bb;
        		}
        		return E(p, ctxt);
        	}
        	return (Object[]) ctxt.handleUnexpectedToken(containerType, p);
        }
        if (p.hasToken(JsonToken.VALUE_NULL)) {
            // A single null with skipping enabled gives the shared empty array rather than a
            // one-element array.
            if (skipNullValues) {
                return emptyValue;
            }
            value = nullProvider.getNullValue(ctxt);
        } else {
            if (p.hasToken(JsonToken.VALUE_STRING)) {
                final String str = p.getText();
                // an empty or blank string may be coerced instead of wrapped
                if (str.isEmpty()) {
                    final int act = ctxt.p(1, _valueClass, 10);
                    if (act != 1) {
                        return (Object[]) D(ctxt, act, _valueClass);
                    }
                } else if (StdDeserializer.I(str)) {
                    final int act = ctxt.q(1, _valueClass);
                    if (act != 1) {
                        return (Object[]) D(ctxt, act, _valueClass);
                    }
                }
            }

            // Any other single token, including a string that was not coerced, is read as one
            // element.
            if (typeDeserializer == null) {
                value = valueDeserializer.deserialize(p, ctxt);
            } else {
                value = valueDeserializer.deserializeWithType(p, ctxt, typeDeserializer);
            }
        }
        final Object[] ob;
        
        // The one-element array matches valueClass, so e.g. a lone 5 for an Integer[] target gives
        // an Integer[] holding 5.
        if (isObjectType) {
            ob = new Object[1];
        } else {
            ob = (Object[]) Array.newInstance(valueClass,1);
        }
        ob[0] = value;
        return ob;
    }

    @Override
    public final Object deserializeWithType(JsonParser p, DeserializationContext ctxt, TypeDeserializer typeDeserializer)
            throws IOException
    {
        // Polymorphic arrays are read entirely by the type deserializer's array-shaped read, and
        // the result is cast to Object[].
        return (Object[]) typeDeserializer.deserializeTypedFromArray(p, ctxt);
    }
    
    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    // the same empty array is returned every time
    @Override
    public final int getEmptyAccessPattern() { return 2; }

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt) throws JsonMappingException { return emptyValue; }

    // array type
    @Override
    public final int logicalType() {
        return 1;
    }

    @Override
    public final JsonDeserializer<Object> getContentDeserializer() { return valueDeserializer; }

    @Override
    public final boolean isCachable() {
        // Only instances with neither an element deserializer nor a type deserializer may be
        // cached; contextualized ones carry per-property state.
        return (valueDeserializer == null) && (typeDeserializer == null);
    }
}
