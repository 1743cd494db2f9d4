package webregistry;

import android.webkit.WebViewClient;

import java.util.HashMap;

/**
 * The page clients by host, shared by the whole process; initialized once they are registered.
 */
public class WebClientRegistry {
    public static final WebClientRegistry instance = new WebClientRegistry();
    public final HashMap<String, WebViewClient> clients = new HashMap<>();
    public boolean initialized;
}
