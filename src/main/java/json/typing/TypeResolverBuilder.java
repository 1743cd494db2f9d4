/*
 * Fluent builder contract for type id handling. The setters return the concrete builder type T so
 * calls can be chained, and the two build methods produce the serializer and deserializer for a
 * base type and its named subtypes.
 */
package json.typing;

import java.util.Collection;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;

public interface TypeResolverBuilder<T extends TypeResolverBuilder<T>> {
    TypeDeserializer buildTypeDeserializer(DeserializationConfig config, JavaType baseType, Collection<TypeNameKey> subtypeNames);
    TypeSerializer buildTypeSerializer(SerializationConfig config, JavaType baseType, Collection<TypeNameKey> subtypeNames);

    T init(JsonTypeInfo.Id idType, TypeIdResolver idRes);
    T inclusion(JsonTypeInfo.As includeAs);
    T typeProperty(String propName);
    T defaultImpl(Class<?> defaultImpl);
    T typeIdVisibility(boolean isVisible);

    Class<?> getDefaultImpl();
    T withDefaultImpl(Class<?> baseType);
}
