/*
 * Resolves a Firebase dynamic link from an incoming intent and hands its source and campaign query
 * values to a callback. resolveDynamicLink starts the lookup; DynamicLinkSuccessListener passes
 * the resolved URI to parseLinkParams, which uses parseLink to pull the two values and calls
 * onSuccess only when both are present.
 */
package com.gallazo.app.tool.firebase;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.gallazo.app.base.BaseIMActivity;

public class ImaGPController {
    public static int requestCode = 0x1001;
    /**
     * Holder-class idiom: INSTANCE is built on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    public static class ImaGPControllerHolder {
        public static final ImaGPController INSTANCE = new ImaGPController();
    }

    public static ImaGPController getInstance() {
        return ImaGPControllerHolder.INSTANCE;
    }

    // 应用内外将深层链接拉起
    // Android 客户端将 shortLink 转化为 URL
    public final void resolveDynamicLink(Intent intent, BaseIMActivity activity, IGPLinkInterface linkInterface) {

        // Listeners bound to the activity are removed when it stops, so a result that arrives
        // later is not delivered.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity, new DynamicLinkSuccessListener(this, linkInterface))
                .addOnFailureListener(activity, new DynamicLinkFailureListener());
    }


    private static String parseLink(Uri uri) {
        String source = "";
        String campaign = "";
        String value = "";

        String url = uri.toString();

        try {
            if (!TextUtils.isEmpty(url)) {
                // 地址栏参数处理
                String[] urlSplits = url.split("\\?");
                if (urlSplits.length > 1) {
                    String params = urlSplits[1];
                    String[] paramsSplit = params.split("&");
                    for (String p : paramsSplit) {
                        String[] itemSplit = p.split("=");

                        if (itemSplit.length > 1) {
                            String key = itemSplit[0];
                            String val = itemSplit[1];
                            if ("source".equals(key)) {
                                source = val;
                            } else if ("campaign".equals(key)) {
                                campaign = val;
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(campaign)) {
                    value = source + "&" + campaign;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // source & campaign
    public static void parseLinkParams(ImaGPController controller,Uri uri, IGPLinkInterface linkInterface) {
        String paramsVal = parseLink(uri);
        if (!TextUtils.isEmpty(paramsVal)) {
            String[] split = paramsVal.split("&");
            if (split.length > 1) {
                linkInterface.onSuccess(split[0], split[1]);
            }
        }
    }

}
