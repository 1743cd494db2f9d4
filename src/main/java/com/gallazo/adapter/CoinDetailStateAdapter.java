/*
 * Draws an order's progress timeline. Each ProcessStatus row gets connector lines, an icon, a text
 * color, a time and a status label chosen from its type, its status code, whether it is the last
 * item, and the adapter-wide mode and sourceType. A type of -1 marks an unreached step, which
 * always gets the inactive style and an empty time. The caller sets items, mode and sourceType
 * before binding, and getItemCount treats a null list as empty. Binding runs in stages that
 * overwrite earlier choices, so the order of the blocks in onBindViewHolder decides the final
 * look.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;

import java.util.List;

/**
 * 订单处理进度列表 Adapter，按状态码切换连接线、图标与文字。
 */
public class CoinDetailStateAdapter extends RecyclerView.Adapter<CoinDetailStateAdapter.ViewHolder> {


    public List<ImaCoinOrderDetailBean.ProcessStatus> items;
    /**
     * Three values change binding. Mode 1 enables the labels for codes "00", "06", "07" and "09".
     * Mode 2 collapses the last item's hint. Mode 3 clears and hides the footer and clears the
     * hint on every row.
     */
    public int mode;
    /**
     * This is only compared with "redeem_type". That value picks the alternate label for code "00"
     * and for the "06"/"07"/"09" group, and only in mode 1.
     */
    public String sourceType;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_detail_state, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.icon = view.findViewById(R.id.classify_state_item_icon);
        TextView dateText = view.findViewById(R.id.getCoins_record_item_date);
        holder.timeText = view.findViewById(R.id.tv_getCoins_record_item_date);
        holder.footerText = view.findViewById(R.id.trade_state_footer);
        holder.statusText = view.findViewById(R.id.trade_state_item_status);
        holder.topLine = view.findViewById(R.id.getCoins_record_item_top_show);
        holder.bottomLine = view.findViewById(R.id.bottom_line);
        holder.hintText = view.findViewById(R.id.hint_text);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImaCoinOrderDetailBean.ProcessStatus status = items.get(position);
        // A null entry returns early, leaving the recycled holder showing its previous row.
        if (status == null) return;

        // 1. 核心样式控制逻辑
        if (!status.isLastItem()) {
            // === [非最后一项] ===
            if (status.getType() == -1) {
                // 项目未完成 -> 底部线，无顶部线
                applyInactiveStyle(holder);
            } else {
                // Reached steps that are not last use the active style: top line on, bottom line
                // off.
                applyActiveStyle(holder);
            }
        } else {
            // === [最后一项] ===
            if (status.getType() == -1) {
                // 项目未完成 -> 底部线，无顶部线
                applyInactiveStyle(holder);
            } else {
                // For a reached last item, the status code decides the look. Codes "06", "09",
                // "07", "0" and "00" show both lines with the in-progress icon. Codes "05" and
                // "02" show only the top line with the success icon. Any other code falls back to
                // the active style.
                if ("06".equals(status.getStatus()) || "09".equals(status.getStatus()) ||
                        "07".equals(status.getStatus()) || "0".equals(status.getStatus()) ||
                        "00".equals(status.getStatus())) {

                    // 显示双侧连接线
                    holder.topLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setVisibility(View.VISIBLE);

                    holder.statusText.setTextColor(IMTradeApp.INSTANCE.getResources().getColor(R.color.color_O_trade));
                    holder.icon.setImageResource(R.drawable.ic_trading);

                } else if ("05".equals(status.getStatus()) || "02".equals(status.getStatus())) {
                    // 只显示顶部线
                    holder.topLine.setVisibility(View.VISIBLE);
                    holder.bottomLine.setVisibility(View.GONE); // 强制隐藏
                    holder.statusText.setTextColor(IMTradeApp.INSTANCE.getResources().getColor(R.color.color_bf_light));
                    holder.icon.setImageResource(R.drawable.ic_success);

                } else {
                    // 其他状态
                    applyActiveStyle(holder);
                    if ("0".equals(status.getStatus()) || "00".equals(status.getStatus())) {
                        holder.bottomLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The row at the end of the list loses both connector lines, whatever the earlier stages
        // set. This check uses the list position, not the bean's isLastItem flag.
        if (position == items.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.GONE);
        }

        // 2. 修正页面展示
        holder.hintText.setVisibility(View.INVISIBLE);
        // The hint starts empty and invisible on every bind. Later stages only clear it or hide it
        // further.
        String showText = "";
        holder.hintText.setText(showText);

        // 时间展示
        if (status.getTime() > 0 && status.getType() != -1) {
            holder.timeText.setText(DateFormatUtils.getMMDDHHMMSSTime(status.getTime()));
        } else {
            holder.timeText.setText("");
        }


        // Footer 状态展示逻辑
        TextView footer = holder.footerText;
        // The footer is hidden first. It is shown again only for a reached last item whose code is
        // "06", "09", "07", "05", "02" or "00"; code "0", "01" and every other code leave it
        // hidden.
        footer.setVisibility(View.GONE);

        if (!status.isLastItem()) {



            if (status.getType() != -1) {
                // Do nothing
            }
        } else {
            if (status.getType() != -1) {
                // 只有最后一条显示结束语
                if ("06".equals(status.getStatus()) || "09".equals(status.getStatus())
                    || "07".equals(status.getStatus())) {

                    footer.setVisibility(View.VISIBLE);

                } else if ("05".equals(status.getStatus()) || "02".equals(status.getStatus()) || "00".equals(status.getStatus())) {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        }

        // 3. 状态文字设置

        String text = "";
        // Status codes map to string resources. Code "00" and the "06"/"07"/"09" group get text
        // only in mode 1, so in other modes those rows show an empty label. Codes not listed here,
        // such as "05", also leave the label empty.
        if ("0".equals(status.getStatus())) {
            text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_6);
        } else if ("00".equals(status.getStatus())) {
            if (mode == 1) {
                if ("redeem_type".equals(sourceType)) {
                    text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_9);
                } else {
                    text = IMTradeApp.INSTANCE.getResources().getString(R.string.merge_12);
                }
            }
        } else if ("06".equals(status.getStatus()) || "09".equals(status.getStatus())
            || "07".equals(status.getStatus())) {
            if (mode == 1) {
                if ("redeem_type".equals(sourceType)) {
                    text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_14);
                } else {
                    text = IMTradeApp.INSTANCE.getResources().getString(R.string.merge_12);
                }
            }
        } else if ("01".equals(status.getStatus())) {
            text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_7);
        } else if ("02".equals(status.getStatus())) {
            text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_11);
        } else if ("03".equals(status.getStatus())) {
            text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_10);
        } else if ("08".equals(status.getStatus())) {
            text = IMTradeApp.INSTANCE.getResources().getString(R.string.key_coin_8);
        }

        holder.statusText.setText(text);

        if (status.getType() == -1) {
            holder.hintText.setText("");
            holder.hintText.setVisibility(View.INVISIBLE);
        }

        if (status.getType() != -1 && (status.getTag() == 1 || "01".equals(status.getStatus())
                || "02".equals(status.getStatus()) || "03".equals(status.getStatus())
                || "05".equals(status.getStatus()) || "08".equals(status.getStatus())
                || "00".equals(status.getStatus()))) {
            holder.footerText.setText("");
        } else {
            holder.footerText.setText("");
        }

        // Rows not flagged as last always end with an empty, hidden footer and an empty, invisible
        // hint, whatever the earlier stages set. In mode 2, the last item's hint becomes GONE so
        // it takes no space.
        if (!status.isLastItem()) {
            holder.footerText.setText("");
            holder.footerText.setVisibility(View.GONE);
            holder.hintText.setText("");
            holder.hintText.setVisibility(View.INVISIBLE);
        } else {
            if (mode == 2) {
                holder.hintText.setVisibility(View.GONE);
            }
        }

        // Mode 3 hides the footer on every row, including a last item the footer stage had shown.
        if (mode == 3) {
            holder.footerText.setText("");
            holder.hintText.setText("");
            holder.footerText.setVisibility(View.GONE);
        }

        // For an unreached step, or in mode 3, the row at the end of the list collapses the hint
        // to GONE instead of INVISIBLE.
        if (status.getType() == -1 || mode == 3) {
            if (position == items.size() - 1) {
                holder.hintText.setText("");
                holder.hintText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Unreached-step look: bottom line only, color_bf text and the inactive icon. Lines, color and
     * icon are set together, so none of the previous row's style survives recycling.
     */
    public static void applyInactiveStyle(ViewHolder holder) {
        holder.topLine.setVisibility(View.GONE); // 无顶部线
        holder.bottomLine.setVisibility(View.VISIBLE); // 有底部线
        int color = IMTradeApp.INSTANCE.getResources().getColor(R.color.color_bf);
        holder.statusText.setTextColor(color);
        holder.icon.setImageResource(R.drawable.icon_market_order_edit_list_state_yichexiao);
    }

    /**
     * Reached-step look: top line only, finished-color text and its icon. It is used for reached
     * steps that are not last, and as the fallback for reached last items with unlisted codes.
     */
    public static void applyActiveStyle(ViewHolder holder) {
        holder.topLine.setVisibility(View.VISIBLE); // 有顶部线
        holder.bottomLine.setVisibility(View.GONE); // 无底部线
        int color = IMTradeApp.INSTANCE.getResources().getColor(R.color.color_item_finish);
        holder.statusText.setTextColor(color);
        holder.icon.setImageResource(R.drawable.icon_market_order_edit_list_state_weitijiao_28);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the views that onCreateViewHolder looks up once and assigns before any bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView timeText;
        public TextView footerText;
        public TextView statusText;
        public View topLine;
        public View bottomLine;
        public TextView hintText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
