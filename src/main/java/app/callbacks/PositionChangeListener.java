/*
 * Callback that receives a first and last visible position, a center padding and an animate flag.
 */
package app.callbacks;

/**
 * 位置变化监听接口
 */
public interface PositionChangeListener {

    void onRangeChanged(int firstVisible, int lastVisible, int centerPadding, boolean animate);
}
