package listeners;

/**
 * Marks the screen an option order is placed from (TradeFragment); BaseSocketTradeFragment.placeOrder
 * hands the order confirmation back to it.
 */
public interface TradeConfirmListener {
}
