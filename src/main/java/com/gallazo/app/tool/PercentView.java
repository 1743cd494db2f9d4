/*
 * Shows a percentage split as two labels, top and bottom, and two weighted bars. The first bar
 * takes the given fraction and the second takes the remainder. The layout is inflated into this
 * view in the constructor, and setPercent then rewrites both texts and both bars' layout params on
 * each call.
 */
package com.gallazo.app.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaScreenUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class PercentView extends LinearLayout {
    private TextView topPercentView, bottomPercentView;
    private View redBar, greenBar;

    /**
     * The default of 7 is replaced in the constructor by 4dp converted to pixels.
     */
    private int barWidth = 7;

    private NumberFormat percentFormat;

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_percent_bar, this, true);

        // Each lookup is null-checked in setPercent, so a layout without one of these ids just
        // skips that part.
        topPercentView = (TextView) view.findViewById(R.id.tv_top_percent);
        bottomPercentView = (TextView) view.findViewById(R.id.tv_bottom_percent);
        redBar = view.findViewById(R.id.view_red_bar);
        greenBar = view.findViewById(R.id.view_green_bar);
        barWidth = ImaScreenUtils.dip2px(getContext(), 4f);
    }

    @SuppressLint("DefaultLocale")
    public void setPercent(float percent) {
        // Values above 1 are capped, and there is no lower clamp; e.g. 1.4 becomes 1, giving
        // "100%" and "0%".
        if (percent > 1) {
            percent = 1;
        }
        float bottomPercent = 1 - percent;
        if (percentFormat == null) {
            // Created once on first use with a language-only locale built from US English, so the
            // format does not follow the device locale.
            percentFormat = NumberFormat.getPercentInstance(new Locale(Locale.US.getLanguage()));
        }
        // The percent format multiplies by 100 and rounds to whole percent, e.g. 0.3 gives "30%"
        // on top and "70%" below.
        String topPercentText = percentFormat.format(percent);
        String bottomPercentText = percentFormat.format(bottomPercent);
        if (topPercentView != null) {
            topPercentView.setText(topPercentText);
        }
        if (bottomPercentView != null) {
            bottomPercentView.setText(bottomPercentText);
        }
        if (redBar != null) {
            // Zero height with weight percent lets the bars share the parent's vertical space by
            // weight; e.g. 0.3 and 0.7 split it 30/70 when the parent is a vertical LinearLayout.
            LayoutParams layoutParams = new LayoutParams(barWidth, 0, percent);
            // The margins are 2 raw pixels, not dp, and put a small gap between the two bars.
            layoutParams.bottomMargin = 2;
            redBar.setLayoutParams(layoutParams);
        }

        if (greenBar != null) {
            LayoutParams layoutParams = new LayoutParams(barWidth, 0, bottomPercent);
            layoutParams.topMargin = 2;
            greenBar.setLayoutParams(layoutParams);
        }
    }
}
