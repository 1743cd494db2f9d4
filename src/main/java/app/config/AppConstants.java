/*
 * Exposes the application code as a boxed Integer constant.
 */
package app.config;

public interface AppConstants {
    public static final Integer APP_CODE = 102401;
}
