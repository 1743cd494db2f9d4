package app.socket;

import app.request.TradeRequestParams;

/**
 * Adds nothing to TradeRequestParams beyond fixing the constructor argument to an empty string.
 */
public final class DefaultSocketClient extends TradeRequestParams {

	public DefaultSocketClient() {
		super("");
	}
}
