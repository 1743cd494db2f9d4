/*
 * Creates a GlideModule from a class name by reflection. It loads the class, calls the class's own
 * no-argument constructor, and then checks the result's type. Every failure is rethrown as an
 * unchecked exception: IllegalArgumentException for a missing class, and RuntimeException for
 * failed construction or a wrong type.
 */
package app.glide.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
  public static GlideModule instantiateModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    Object module;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      // throwInstantiationFailure always throws, so this and the other return statements after it
      // never run. Java still requires them, because the call is not known to end abruptly.
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    }

    // A class that loads and constructs but is not a GlideModule fails here, and its toString
    // appears in the message.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException(
          "Expected instanceof GlideModule, but found: " + module);
    }
    return (GlideModule) module;
  }

  public static void throwInstantiationFailure(Class<?> clazz, Exception e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
