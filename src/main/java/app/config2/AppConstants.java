package app.config2;

public interface AppConstants {
    public static final Integer APP_CODE = 102401;
}
