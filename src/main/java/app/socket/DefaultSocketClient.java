package app.socket;

import app.request.TradeRequestParams;

/**
 * TradeRequestParams with an empty version, plus the device info that SocketClient.getDeviceInfo
 * fills in for the BURY_POINT report.
 */
public final class DefaultSocketClient extends TradeRequestParams {
	public String sdk;
	public String brand = "";
	public String adId = "";
	public String ip;
	public boolean isReal;

	public DefaultSocketClient() {
		super("");
	}
}
