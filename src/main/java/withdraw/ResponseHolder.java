/*
 * Adds no members to TradeRequestSender; upload classes hold it.
 */
package withdraw;

import app.trade.api.TradeRequestSender;

public final class ResponseHolder<T> extends TradeRequestSender {
}
