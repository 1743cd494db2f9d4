/*
 * Renders a list of order process steps as a timeline, each row showing an icon, title, time, tag
 * text, action text and connector lines above and below. onCreateViewHolder inflates the row and
 * caches its views in ViewHolder. onBindViewHolder reads the step at a position and sets the row
 * in passes: line and icon style, then time, then title and tag text chosen by status code and
 * mode, then overrides for non-last items, mode 2, mode 3 and type -1. Later passes overwrite
 * earlier ones, so the order of these blocks decides what the row finally shows. Callers set the
 * public fields statusList, mode and bizType directly.
 */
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
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;

import java.util.List;

public class DetailStateAdapter extends RecyclerView.Adapter<DetailStateAdapter.ViewHolder> {
    /**
     * Raw list whose elements are cast to ImaOrderDetailBean.ProcessStatus on bind; null counts as
     * empty, and its size also marks the final row and, for code "02" outside mode 1, picks the
     * short or regular hint strings.
     */
    public List statusList;
    /**
     * Mode 1 gets its own titles, tags and action texts; mode 2 removes the action view on last
     * items; mode 3 clears tag and action text; any other value takes the non-1 branches.
     */
    public int mode;
    /**
     * Read only for code "00" in mode 1, where "transfer" selects the transfer success title
     * instead of the deposit one.
     */
    public String bizType;
    public boolean flagEnabled;

    /**
     * Its fields are assigned after construction in onCreateViewHolder, so they stay null if a
     * holder is built any other way.
     */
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
        // A null list gives 0 rows instead of throwing.
        List list = this.statusList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558843, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.icon = (ImageView) view.findViewById(R.id.icon_2);
        TextView textView = (TextView) view.findViewById(R.id.text_view);
        viewHolder.timeText = (TextView) view.findViewById(R.id.tv_date);
        viewHolder.tagText = (TextView) view.findViewById(R.id.tv_detail);
        viewHolder.titleText = (TextView) view.findViewById(R.id.tv_title);
        viewHolder.topLine = view.findViewById(R.id.view_line);
        viewHolder.bottomLine = view.findViewById(R.id.bottom_line_2);
        viewHolder.actionText = (TextView) view.findViewById(R.id.action_text_2);
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String tagString;
        // A non-ProcessStatus element throws ClassCastException here; a null element skips all
        // binding below, so the row keeps whatever a recycled holder last showed.
        ImaOrderDetailBean.ProcessStatus processStatus = (ImaOrderDetailBean.ProcessStatus) this.statusList.get(i);
        String title = "";
        if (processStatus != null) {
            // Style pass: items not flagged last get the completed style for type -1 and the
            // pending style otherwise.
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
                    viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.state_failed_title));
                    viewHolder.icon.setImageResource(R.mipmap.icon_state_failed);
                }
            } else {
                viewHolder.topLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.state_normal_title));
                viewHolder.icon.setImageResource(R.mipmap.icon_state_done);
            }
            // The final position hides both connector lines whatever style was chosen above.
            if (i == this.statusList.size() - 1) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.topLine.setVisibility(View.GONE);
            }
            // Reset before the text pass because holders are recycled; branches below only turn
            // the action and tag back on where they need them.
            viewHolder.actionText.setVisibility(View.INVISIBLE);
            viewHolder.actionText.setText("");
            // Time shows only when positive and the type is not -1; for example time 0 or type -1
            // leaves it empty.
            if (processStatus.getTime() <= 0 || processStatus.getType() == -1) {
                viewHolder.timeText.setText("");
            } else {
                viewHolder.timeText.setText(DateFormatUtils.getMMDDHHMMSSTime(processStatus.getTime()));
            }
            // Tag starts hidden; for a last item with type other than -1 it is shown for codes
            // "06", "09", "07", "05", "02" and "00".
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
            // Stays null unless code "01" or "02" outside mode 1 builds a two-part hint, which
            // then takes precedence over tagString.
            SpannableString spannableString = null;
            // Text pass: code "0" uses the submitted title in every mode, with the submitted tag
            // in mode 1 and the waiting tag otherwise.
            if ("0".equals(processStatus.getStatus())) {
                String statusTitle = IMTradeApp.instance.getResources().getString(R.string.state_title_submitted);
                if (this.mode == 1) {
                    tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_submitted);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                    title = statusTitle;
                } else {
                    title = statusTitle;
                    tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_waiting);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                }
            } else if ("00".equals(processStatus.getStatus())) {
                // In mode 1 the action shows the view text, but type 0 hides the action and tag
                // again; other modes use the withdraw success title and tag.
                if (this.mode == 1) {
                    title = "transfer".equals(this.bizType) ? IMTradeApp.instance.getResources().getString(R.string.state_title_transfer_success) : IMTradeApp.instance.getResources().getString(R.string.state_title_deposit_success);
                    tagString = IMTradeApp.instance.getResources().getString(R.string.deposit_state_tag_success);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setText(IMTradeApp.instance.getResources().getString(R.string.deposit_state_action_view));
                    if (processStatus.getType() == 0) {
                        viewHolder.actionText.setVisibility(View.INVISIBLE);
                        viewHolder.actionText.setText("");
                        viewHolder.tagText.setVisibility(View.GONE);
                    }
                } else {
                    title = IMTradeApp.instance.getResources().getString(R.string.state_title_withdraw_success);
                    tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_withdraw_success);
                }
            } else if (!"06".equals(processStatus.getStatus()) && !"09".equals(processStatus.getStatus()) && !"07".equals(processStatus.getStatus())) {
                if ("01".equals(processStatus.getStatus())) {
                    String statusTitle = IMTradeApp.instance.getResources().getString(R.string.state_title_processing);
                    if (this.mode == 1) {
                        tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_processing);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setVisibility(View.VISIBLE);
                        title = statusTitle;
                    } else {
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        String hintPrefix = IMTradeApp.instance.getResources().getString(R.string.state_hint_processing_prefix);
                        String hintSuffix = IMTradeApp.instance.getResources().getString(R.string.state_hint_processing_suffix);
                        // Highlight the second part of the hint
                        spannableString = new SpannableString(hintPrefix + hintSuffix);
                        // The colour span covers only the suffix, from prefix.length() to
                        // prefix.length() + suffix.length(); with a 10-character prefix and
                        // 4-character suffix that is 10 to 14, and 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F4C17D")), hintPrefix.length(), hintPrefix.length() + hintSuffix.length(), 33);
                        title = statusTitle;
                        tagString = "";
                    }
                } else if (!"02".equals(processStatus.getStatus())) {
                    if ("03".equals(processStatus.getStatus())) {
                        title = IMTradeApp.instance.getResources().getString(R.string.state_title_cancelled);
                        tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_cancelled);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                    } else if ("08".equals(processStatus.getStatus())) {
                        title = IMTradeApp.instance.getResources().getString(R.string.state_title_expired);
                        tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_expired);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                    } else {
                        tagString = "";
                        title = tagString;
                    }
                } else {
                    String statusTitle = IMTradeApp.instance.getResources().getString(R.string.state_title_failed);
                    if (this.mode == 1) {
                        title = statusTitle;
                        tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_refunded);
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setText(IMTradeApp.instance.getResources().getString(R.string.state_action_contact));
                    } else {
                        viewHolder.tagText.setVisibility(View.VISIBLE);
                        // Lists of two or fewer steps use the short prefix and suffix, longer
                        // lists the regular pair; for example a list of size 3 uses the regular
                        // strings.
                        String hintPrefix = this.statusList.size() <= 2 ? IMTradeApp.instance.getResources().getString(R.string.state_hint_failed_short_prefix) : IMTradeApp.instance.getResources().getString(R.string.state_hint_failed_prefix);
                        String hintSuffix = this.statusList.size() <= 2 ? IMTradeApp.instance.getResources().getString(R.string.state_hint_failed_short_suffix) : IMTradeApp.instance.getResources().getString(R.string.state_hint_failed_suffix);
                        title = statusTitle;
                        // Highlight the second part of the hint
                        spannableString = new SpannableString(hintPrefix + hintSuffix);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F4C17D")), hintPrefix.length(), hintPrefix.length() + hintSuffix.length(), 33);
                        tagString = "";
                    }
                }
            } else {
                if (this.mode == 1) {
                    String statusTitle = IMTradeApp.instance.getResources().getString(R.string.state_title_deposit_success);
                    tagString = IMTradeApp.instance.getResources().getString(R.string.deposit_state_tag_success);
                    viewHolder.tagText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setVisibility(View.VISIBLE);
                    viewHolder.actionText.setText(IMTradeApp.instance.getResources().getString(R.string.deposit_state_action_view));
                    if (processStatus.getType() == 0) {
                        viewHolder.actionText.setVisibility(View.INVISIBLE);
                        viewHolder.actionText.setText("");
                        viewHolder.tagText.setVisibility(View.GONE);
                    }
                    title = statusTitle;
                } else {
                    title = IMTradeApp.instance.getResources().getString(R.string.state_title_withdraw_success);
                    tagString = IMTradeApp.instance.getResources().getString(R.string.state_tag_withdraw_success);
                }
            }
            // Title is written once here after every branch has chosen it, so an unknown code
            // shows an empty title.
            viewHolder.titleText.setText(title);
            // Type -1 always clears and hides the action, even where the text pass showed it.
            if (processStatus.getType() == -1) {
                viewHolder.actionText.setText("");
                viewHolder.actionText.setVisibility(View.INVISIBLE);
            }
            // Tag text is emptied for type -1, or when getTag() is not 1 and the code is none of
            // "01", "02", "03", "05", "08" and "00"; for example code "0" with tag 0 shows an
            // empty tag despite the text chosen above.
            if (processStatus.getType() == -1 || (processStatus.getTag() != 1 && !"01".equals(processStatus.getStatus()) && !"02".equals(processStatus.getStatus()) && !"03".equals(processStatus.getStatus()) && !"05".equals(processStatus.getStatus()) && !"08".equals(processStatus.getStatus()) && !"00".equals(processStatus.getStatus()))) {
                viewHolder.tagText.setText("");
            } else if (spannableString != null) {
                viewHolder.tagText.setText(spannableString);
            } else {
                viewHolder.tagText.setText(tagString);
            }
            // Items not flagged last never show tag or action; in mode 2 a last item's action is
            // set GONE, which, unlike INVISIBLE, frees its space.
            if (!processStatus.isLastItem()) {
                viewHolder.tagText.setText("");
                viewHolder.tagText.setVisibility(View.GONE);
                viewHolder.actionText.setText("");
                viewHolder.actionText.setVisibility(View.INVISIBLE);
            } else if (this.mode == 2) {
                viewHolder.actionText.setVisibility(View.GONE);
            }
            // Mode 3 empties both texts and hides the tag, but leaves the action's visibility as
            // earlier passes set it.
            if (this.mode == 3) {
                viewHolder.tagText.setText("");
                viewHolder.actionText.setText("");
                viewHolder.tagText.setVisibility(View.GONE);
            }
            // On the final row, type -1 or mode 3 removes the action from the layout.
            if ((processStatus.getType() == -1 || this.mode == 3) && i == this.statusList.size() - 1) {
                viewHolder.actionText.setText("");
                viewHolder.actionText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Completed style: bottom connector only, with the completed title colour and icon.
     */
    public static void applyCompletedStyle(ViewHolder viewHolder) {
        viewHolder.topLine.setVisibility(View.GONE);
        viewHolder.bottomLine.setVisibility(View.VISIBLE);
        viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.state_completed_title));
        viewHolder.icon.setImageResource(R.mipmap.icon_state_completed);
    }

    /**
     * Pending style: top connector only, with the pending title colour and icon.
     */
    public static void applyPendingStyle(ViewHolder viewHolder) {
        viewHolder.topLine.setVisibility(View.VISIBLE);
        viewHolder.bottomLine.setVisibility(View.GONE);
        viewHolder.titleText.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.state_pending_title));
        viewHolder.icon.setImageResource(R.mipmap.icon_state_pending);
    }
}
