/*
 * Runtime-retained annotation for types or other annotations. Its required value names a class
 * that extends ExtensionBase.
 */
package app.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import extensions.ExtensionBase;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE,  ElementType.TYPE })
public @interface ExtensionTarget {
  Class<? extends ExtensionBase> value();
}
