package com.gallazo.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;

import java.util.List;

/**
 * Binds one row per process step of an order: icon, connector lines, title, time, tag and action
 * text. Later steps in onBindViewHolder override earlier ones, so their order decides what shows.
 */
public class DetailStateAdapter extends RecyclerView.Adapter<DetailStateAdapter.ViewHolder> {
    public List statusList;
    public int mode;
    public String bizType;
    public boolean flagEnabled;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView actionText;
        public View bottomLine;
        public ImageView icon;
        public TextView tagText;
        public TextView timeText;
        public TextView titleText;
        public View topLine;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as empty, so an adapter can be attached before its data is set.
        List list = this.statusList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558843, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.icon = (ImageView) view.findViewById(2131362145);
        TextView textView = (TextView) view.findViewById(2131364398);
        viewHolder.timeText = (TextView) view.findViewById(2131363720);
        viewHolder.tagText = (TextView) view.findViewById(2131363765);
        viewHolder.titleText = (TextView) view.findViewById(2131364405);
        viewHolder.topLine = view.findViewById(2131364693);
        viewHolder.bottomLine = view.findViewById(2131364812);
        viewHolder.actionText = (TextView) view.findViewById(2131363766);
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String tagString;
        ImaOrderDetailBean.ProcessStatus processStatus = (ImaOrderDetailBean.ProcessStatus) this.statusList.get(i);
        String title = "";
        if (processStatus != null) {
            // Only the last item looks at its status for styling. Earlier items depend only on
            // whether their type is -1.
            if (!processStatus.isLastItem()) {
                if (processStatus.getType() == -1) {
                    applyCompletedStyle(viewHolder);
                } else {
                    applyPendingStyle(viewHolder);
                }
            } else if (processStatus.getType() == -1) {
                applyCompletedStyle(viewHolder);
            } else if (!"06".equals(processStatus.getStatus()) && !"09".equals(processStatus.getStatus()) && !"07".equals(processStatus.getStatus()) && !"0".equals(processStatus.getStatus()) && !"00".equals(processStatus.getStatus())) {
                if (!"05".equals(processStatus.getStatus()) && !"02".equals(processStatus.getStatus())) {
                    applyPendingStyle(viewHolder);
                    if ("0".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
                        viewHolder.bottomLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.topLine.setVisibility(View.VISIBLE);
                    viewHolder.bottomLine.setVisibility(View.GONE);
                    viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(2131099921));
                    viewHolder.icon.setImageResource(2131690326);
                }
            } else {
                viewHolder.topLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(2131099968));
                viewHolder.icon.setImageResource(2131690261);
            }
            // This runs after the style calls so the final row never shows a connector, whatever
            // its status.
            if (i == this.statusList.size() - 1) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.topLine.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the action's layout space; the branches below turn it VISIBLE.
            viewHolder.actionText.setVisibility(View.INVISIBLE);
            viewHolder.actionText.setText("");
            // Items with type -1, or with no positive time, show an empty time.
            if (processStatus.getTime() <= 0 || processStatus.getType() == -1) {
                viewHolder.timeText.setText("");
            } else {
                viewHolder.timeText.setText(DateFormatUtils.getMMDDHHMMSSTime(processStatus.getTime()));
            }
            // Hidden by default. Only a last item whose type is not -1 and whose status is listed
            // here is revealed now; the status branches below can reveal it again.
            viewHolder.tagText.setVisibility(View.GONE);
            if (!processStatus.isLastItem()) {
                processStatus.getType();
            } else if (processStatus.getType() != -1) {
                if (!"06".equals(processStatus.getStatus()) && !"09".equals(processStatus.getStatus()) && !"07".equals(processStatus.getStatus())) {
                    if ("05".equals(processStatus.getStatus()) || "02".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                }
            }
            // Stays null unless a hint is built. When set, it is used for the tag instead of
            // tagString.
            SpannableString spannableString = null;
            if ("0".equals(processStatus.getStatus())) {
                String statusTitle = IMTradeApp.instance.getResources().getString(2131887160);
                if (this.mode == 1) {
                    tagString = IMTradeApp.instance.getResources().getString(2131887095);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                    title = statusTitle;
                } else {
                    title = statusTitle;
                    tagString = IMTradeApp.instance.getResources().getString(2131886821);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                }
            } else if ("00".equals(processStatus.getStatus())) {
                if (this.mode == 1) {
                    // In mode 1, bizType "transfer" picks a different title for status 00.
                    title = "transfer".equals(this.bizType) ? IMTradeApp.instance.getResources().getString(2131888224) : IMTradeApp.instance.getResources().getString(2131887155);
                    tagString = IMTradeApp.instance.getResources().getString(2131886504);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setText(IMTradeApp.instance.getResources().getString(2131886505));
                    // Type 0 undoes the tag and action that mode 1 just showed.
                    if (processStatus.getType() == 0) {
                        viewHolder.actionText.setVisibility(View.INVISIBLE);
                        viewHolder.actionText.setText("");
                        viewHolder.tagText.setVisibility(View.GONE);
                    }
                } else {
                    title = IMTradeApp.instance.getResources().getString(2131887296);
                    tagString = IMTradeApp.instance.getResources().getString(2131887295);
                }
            } else if (!"06".equals(processStatus.getStatus()) && !"09".equals(processStatus.getStatus()) && !"07".equals(processStatus.getStatus())) {
                if ("01".equals(processStatus.getStatus())) {
                    String statusTitle = IMTradeApp.instance.getResources().getString(2131887161);
                    if (this.mode == 1) {
                        tagString = IMTradeApp.instance.getResources().getString(2131887176);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setVisibility(View.VISIBLE);
                        title = statusTitle;
                    } else {
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        String hintPrefix = IMTradeApp.instance.getResources().getString(2131887177);
                        String hintSuffix = IMTradeApp.instance.getResources().getString(2131887179);
                        // Highlight the second part of the hint
                        spannableString = new SpannableString(hintPrefix + hintSuffix);
                        // The colour covers only the suffix. A prefix of 4 chars and a suffix of 6
                        // give a span from 4 to 10.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F4C17D")), hintPrefix.length(), hintPrefix.length() + hintSuffix.length(), 33);
                        title = statusTitle;
                        tagString = "";
                    }
                } else if (!"02".equals(processStatus.getStatus())) {
                    if ("03".equals(processStatus.getStatus())) {
                        title = IMTradeApp.instance.getResources().getString(2131887156);
                        tagString = IMTradeApp.instance.getResources().getString(2131886552);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                    } else if ("08".equals(processStatus.getStatus())) {
                        title = IMTradeApp.instance.getResources().getString(2131887159);
                        tagString = IMTradeApp.instance.getResources().getString(2131886970);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                    } else {
                        tagString = "";
                        title = tagString;
                    }
                } else {
                    String statusTitle = IMTradeApp.instance.getResources().getString(2131887157);
                    if (this.mode == 1) {
                        title = statusTitle;
                        tagString = IMTradeApp.instance.getResources().getString(2131886745);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setText(IMTradeApp.instance.getResources().getString(2131886746));
                    } else {
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        // Lists of at most 2 items use a different pair of hint strings.
                        String hintPrefix = this.statusList.size() <= 2 ? IMTradeApp.instance.getResources().getString(2131887283) : IMTradeApp.instance.getResources().getString(2131886748);
                        String hintSuffix = this.statusList.size() <= 2 ? IMTradeApp.instance.getResources().getString(2131887284) : IMTradeApp.instance.getResources().getString(2131886749);
                        title = statusTitle;
                        // Highlight the second part of the hint
                        spannableString = new SpannableString(hintPrefix + hintSuffix);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F4C17D")), hintPrefix.length(), hintPrefix.length() + hintSuffix.length(), 33);
                        tagString = "";
                    }
                }
            } else {
                if (this.mode == 1) {
                    String statusTitle = IMTradeApp.instance.getResources().getString(2131887155);
                    tagString = IMTradeApp.instance.getResources().getString(2131886504);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setText(IMTradeApp.instance.getResources().getString(2131886505));
                    if (processStatus.getType() == 0) {
                        viewHolder.actionText.setVisibility(View.INVISIBLE);
                        viewHolder.actionText.setText("");
                        viewHolder.tagText.setVisibility(View.GONE);
                    }
                    title = statusTitle;
                } else {
                    title = IMTradeApp.instance.getResources().getString(2131887296);
                    tagString = IMTradeApp.instance.getResources().getString(2131887295);
                }
            }
            viewHolder.titleText.setText(title);
            // Type -1 never shows an action, even where a branch above set one.
            if (processStatus.getType() == -1) {
                viewHolder.actionText.setText("");
                viewHolder.actionText.setVisibility(View.INVISIBLE);
            }
            // Statuses 06, 09, 07 and 0 get tag text only when getTag() is 1. The listed statuses
            // get it regardless, unless the type is -1.
            if (processStatus.getType() == -1 || (processStatus.getTag() != 1 && !"01".equals(processStatus.getStatus()) && !"02".equals(processStatus.getStatus()) && !"03".equals(processStatus.getStatus()) && !"05".equals(processStatus.getStatus()) && !"08".equals(processStatus.getStatus()) && !"00".equals(processStatus.getStatus()))) {
                viewHolder.tagText.setText("");
            } else if (spannableString != null) {
                viewHolder.tagText.setText(spannableString);
            } else {
                viewHolder.tagText.setText(tagString);
            }
            // Only the last item keeps a tag or action, so everything set above is cleared for
            // earlier rows. In mode 2 the last row's action is GONE rather than INVISIBLE and
            // frees its space.
            if (!processStatus.isLastItem()) {
                viewHolder.tagText.setText("");
                viewHolder.tagText.setVisibility(View.GONE);
                viewHolder.actionText.setText("");
                viewHolder.actionText.setVisibility(View.INVISIBLE);
            } else if (this.mode == 2) {
                viewHolder.actionText.setVisibility(View.GONE);
            }
            // Mode 3 never shows a tag, and its action text is blank.
            if (this.mode == 3) {
                viewHolder.tagText.setText("");
                viewHolder.actionText.setText("");
                viewHolder.tagText.setVisibility(View.GONE);
            }
            // On the final row, type -1 or mode 3 removes the action from layout entirely.
            if ((processStatus.getType() == -1 || this.mode == 3) && i == this.statusList.size() - 1) {
                viewHolder.actionText.setText("");
                viewHolder.actionText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Completed step: no line above, line below shown, completed colour and icon.
     */
    public static void applyCompletedStyle(ViewHolder viewHolder) {
        viewHolder.topLine.setVisibility(View.GONE);
        viewHolder.bottomLine.setVisibility(View.VISIBLE);
        viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(2131099898));
        viewHolder.icon.setImageResource(2131690329);
    }

    /**
     * Pending step: line above shown, no line below, pending colour and icon.
     */
    public static void applyPendingStyle(ViewHolder viewHolder) {
        viewHolder.topLine.setVisibility(View.VISIBLE);
        viewHolder.bottomLine.setVisibility(View.GONE);
        viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(2131099878));
        viewHolder.icon.setImageResource(2131690260);
    }
}
