/*
 * Holds one static SharedInstance field, which nothing here assigns.
 */
package app.tracking;

public final class SharedInstance {
   public static SharedInstance instance;
}
