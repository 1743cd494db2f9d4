package app.deeplink;

/**
 * Told the "source" and "campaign" values DeepLinkHandler reads from a dynamic link.
 */
public interface CampaignCallback {
    void onCampaign(String source, String campaign);
}
