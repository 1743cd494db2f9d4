package ui.widget;

/**
 * The amount input's owner (the trade page) that amount checks and deposit links report to.
 */
public interface AmountCallback {
}
