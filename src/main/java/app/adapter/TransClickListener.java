/*
 * Forwards a click on a news card's left translation link to the title link through callOnClick,
 * so both links run the same handler, then tracks the click.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class TransClickListener implements View.OnClickListener {

    public final NewsAdapter.NewsViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.transTitle.callOnClick();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public TransClickListener(NewsAdapter.NewsViewHolder newsviewholder) {
        holder = newsviewholder;
    }
}
