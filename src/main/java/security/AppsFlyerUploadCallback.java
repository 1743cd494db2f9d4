package security;

/**
 * Receives the AppsFlyer id (first) and the Firebase app instance id (second) once both are known.
 */
public interface AppsFlyerUploadCallback {
    void upload(String appsFlyerId, String appInstanceId);
}
