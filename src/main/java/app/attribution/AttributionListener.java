/*
 * Receives one attribution outcome: media source and campaign, or failure.
 */
package app.attribution;

public interface AttributionListener {

	void onAttribution(String media, String campaign);

	void onFailure();

}
