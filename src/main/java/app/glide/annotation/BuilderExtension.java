/*
 * Runtime-retained annotation for types and other annotations. It names a builder method prefix
 * and a build method name, which default to "with" and "build". BuilderNames copies both values
 * from an annotation instance into final fields.
 */
package app.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE,  ElementType.TYPE })
public @interface BuilderExtension {
  String withPrefix() default "with";

  String buildMethodName() default "build";

  final class BuilderNames {
    public final String prefix;
    public final String buildMethod;

    public BuilderNames(BuilderExtension builderExtension) {
      String buildMethod = builderExtension.buildMethodName();
      String prefix = builderExtension.withPrefix();
      this.buildMethod = buildMethod;
      this.prefix = prefix;
    }
  }
}
