/*
 * Reads a source and campaign pair from a deep link's query string and hands it to a
 * CampaignCallback. resolveDynamicLink asks Firebase Dynamic Links for the link carried by an
 * Intent and passes it to extractCampaign. A callback fires only when both values are non-empty,
 * and failures are printed or ignored rather than passed on.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Objects;

public final class DeepLinkHandler {
    public static int requestCode = 0x1001;

    /**
     * The JVM creates INSTANCE the first time InstanceHolder is touched, giving one shared
     * handler.
     */
    public static final class InstanceHolder {
        public static final DeepLinkHandler INSTANCE = new DeepLinkHandler();
    }

    /**
     * handler must be non-null. For a link ending "?source=mail&campaign=spring", the result
     * "mail&spring" is split again, giving onCampaign("mail", "spring"). A missing key, an empty
     * value or no "?" means no callback.
     */
    public static void extractCampaign(DeepLinkHandler handler, Uri deepLink, CampaignCallback callback) {
        Objects.requireNonNull(handler);
        String deepLinkStr = deepLink.toString();
        String source = null;
        String campaign = null;
        String param = null;
        if (!TextUtils.isEmpty(deepLinkStr)) {
            try {
                String[] paramStrArr = deepLinkStr.split("\\?");
                // Only text after the first "?" and before any second one is read.
                if (paramStrArr.length > 1) {
                    String[] params = paramStrArr[1].split("&");
                    for (String pair : params) {
                        // Only the text between the first and second "=" is kept, so "source=a=b"
                        // gives "a"; a repeated key keeps its last value.
                        String[] keyValue = pair.split("=");
                        if (keyValue.length > 1) {
                            if ("source".equals(keyValue[0])) {
                                source = keyValue[1];
                            }
                            if ("campaign".equals(keyValue[0])) {
                                campaign = keyValue[1];
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(campaign)) {
                    param = source + "&" + campaign;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(param)) {
            String[] sourceAndCampaign = param.split("&");
            if (sourceAndCampaign.length > 1) {
                String realSource = sourceAndCampaign[0];
                String realCampaign = sourceAndCampaign[1];
                if (callback != null) {
                    callback.onCampaign(realSource, realCampaign);
                }
            }
        }
    }

    public final void resolveDynamicLink(Intent intent, Activity activity, CampaignCallback callback) {
        // Listeners are bound to the activity. A null result means no link and is ignored, and a
        // null link makes toString throw inside the try, where it is printed.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(activity, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public final void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            try {
                                Uri dynamicLink = pendingDynamicLinkData.getLink();
                                DeepLinkHandler.extractCampaign(DeepLinkHandler.this, dynamicLink, callback);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).addOnFailureListener(activity, new NoOpFailureListener());
    }
}
