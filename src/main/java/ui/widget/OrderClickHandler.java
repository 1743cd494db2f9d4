package ui.widget;

/**
 * The page that handles taps on the rows of an order list.
 */
public interface OrderClickHandler {
}
