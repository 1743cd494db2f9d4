package ui.widget;

/**
 * An activity that shows the trade screen.
 */
public interface TradeActivityCallback {
}
