/*
 * Draws one order's level on a price chart from values in a CFDKLineModel. A base line runs from
 * orderSX to orderEX at orderY, shifted down by yOffset. Over it goes a buy- or sell-coloured
 * segment from the start up to the last candle's x, clamped to the line's end. When orderKY is
 * positive, a vertical stem also runs from the start point down or up to that y. The model and
 * paints are public fields the caller must set before the view is drawn.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

public class OrderLineView extends View {

    public float yOffset;
    public CFDKLineModel model;
    public Paint linePaint;
    public Paint buyPaint;
    public Paint sellPaint;
    public Paint stemPaint;

    public OrderLineView(Context context) {
        super(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both the model and the base paint are set. buyPaint, sellPaint
        // and stemPaint are not checked here.
        if (model == null || linePaint == null) {
            return;
        }
        canvas.drawLine(model.getOrderSX(), model.getOrderY() + yOffset, model.getOrderEX(), model.getOrderY() + yOffset, linePaint);
        if (model.isBuyOrder()) {
            // The coloured segment appears only once the last candle has reached the order's
            // start. With SX 100, EX 300 and last x 350, it spans 100 to 300. With last x 80, no
            // segment is drawn.
            if (model.getOrderSX() <= model.getKLastX()) {
                float lastX = model.getKLastX();
                if (lastX >= model.getOrderEX()) {
                    lastX = model.getOrderEX();
                }
                canvas.drawLine(model.getOrderSX(), model.getOrderY() + yOffset, lastX, model.getOrderY() + yOffset, buyPaint);
            }
        } else {
            if (model.getOrderSX() <= model.getKLastX()) {
                float lastX = model.getKLastX();
                if (lastX >= model.getOrderEX()) {
                    lastX = model.getOrderEX();
                }
                canvas.drawLine(model.getOrderSX(), model.getOrderY() + yOffset, lastX, model.getOrderY() + yOffset, sellPaint);
            }
        }
        // The stem is drawn only for a positive orderKY, so zero or negative values mean no stem.
        if (model.getOrderKY() > 0) {
            canvas.drawLine(model.getOrderSX(), model.getOrderY() + yOffset, model.getOrderSX(), model.getOrderKY() + yOffset, stemPaint);
        }

    }
}
