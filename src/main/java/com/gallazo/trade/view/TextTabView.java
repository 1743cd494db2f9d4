/*
 * A tab made of a title and an underline, inflated from its own layout; setSelectedState switches
 * both between a highlighted look and a plain look.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallazo.app.R;

/**
 * 普通文字样式的tab
 */
public class TextTabView extends LinearLayout {
    public TextView timeText;//标题
    public TextView underline;//下划线

    public TextTabView(Context context) {
        super(context, null);
        // Because the layout is attached to this view, the inflated children become this tab's own
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.linear_text_tab_view_layout, this, true);
        timeText = view.findViewById(R.id.tv_time);
        underline = view.findViewById(R.id.tv_under_line);
    }

    public void setTextContent(String content) {
        timeText.setText(content);
    }


    /**
     * 根据不同的状态设置tab样式
     */
    public final void setSelectedState(boolean selected) {
        if (selected) {
            underline.setVisibility(View.VISIBLE);
            timeText.setTextColor(getResources().getColor(R.color.color_1F4CFF));
        } else {
            // INVISIBLE, unlike GONE, keeps the underline's space, so the tab's height does not
            // change with selection.
            underline.setVisibility(INVISIBLE);
            timeText.setTextColor(getResources().getColor(R.color.color_505463));
        }
    }
}
