/*
 * Runtime-retained annotation for types or other annotations. Its value names a TargetBase
 * subclass, and it falls back to TargetBase itself when omitted.
 */
package app.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import targets.TargetBase;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE,  ElementType.TYPE })
public @interface ModuleTarget {
  Class<? extends TargetBase> value() default TargetBase.class;
}
