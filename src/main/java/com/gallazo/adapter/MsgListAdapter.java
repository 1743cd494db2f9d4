/*
 * Binds message rows and reports clicks on the row body and on its delete button to an optional
 * listener, passing the row's current position. A row whose send status is 0 plays a one-time
 * fading "new" tip. When the tip finishes, a delayed handler message redraws that row. Read-type
 * rows measure their content once after layout to decide whether a fold arrow is needed. The
 * result is cached on the bean as -1 (unknown), 0 (no) or 1 (yes), so later binds skip the
 * measuring.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.beanlib.other.ImaMsgListBean;

import java.util.ArrayList;

public class MsgListAdapter extends BaseQuickAdapter<ImaMsgListBean, BaseViewHolder> {

    /**
     * May stay null; clicks are then only passed to the tracking helper.
     */
    public OnClickListener listener;
    public Handler handler;
    public final int refreshWhat = 1;

    public MsgListAdapter(ArrayList list) {
        super(R.layout.layout_msg_list_item, list);
        // Handler(Callback) uses the looper of the constructing thread, so the adapter must be
        // built on a thread that has one. The only message it handles redraws the row whose
        // position is in msg.obj.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == refreshWhat) {
                    try {
                        // msg.obj is the position boxed as an Integer. If notifying that single
                        // row throws, the whole list is refreshed instead.
                        notifyItemChanged((int) msg.obj);
                    } catch (Exception e) {
                        notifyDataSetChanged();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public final void convert(BaseViewHolder holder, ImaMsgListBean bean) {
        // The type icon is shown on every bind; msgType below only changes its image.
        View iv_new_icon = holder.getView(R.id.iv_new_icon);
        iv_new_icon.setVisibility(View.VISIBLE);
        // Status 0 starts a 2-second fade of the tip, and the status is then set to 1, so the tip
        // appears only on the first bind of that bean. Later binds take the else branch and hide
        // it.
        if (bean.getSendStatus() == 0) {
            holder.getView(R.id.iv_new_tip).setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(2000);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.getView(R.id.iv_new_tip).setVisibility(View.GONE);
                    if (handler == null) {
                        handler = new Handler();
                    }
                    Message m = handler.obtainMessage();
                    m.what = refreshWhat;
                    // The position is looked up when the fade ends, not at bind time, so rows
                    // added or removed in those 2 seconds are accounted for.
                    m.obj = getItemPosition(bean);
                    // Any queued refresh is dropped before the new one is sent. If two rows finish
                    // fading within 500 ms of each other, only the later row's refresh runs.
                    if (handler.hasMessages(refreshWhat)) {
                        handler.removeMessages(refreshWhat);
                    }
                    handler.sendMessageDelayed(m, 500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            holder.getView(R.id.iv_new_tip).startAnimation(alphaAnimation);
            bean.setSendStatus(1);
        } else {
            holder.getView(R.id.iv_new_tip).setVisibility(View.GONE);
        }

        // A null or empty title hides the title view instead of leaving stale text.
        if (!TextUtils.isEmpty(bean.getTitle())){
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title, bean.getTitle());
        }else {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_time, bean.getCreateTime());
        String content = bean.getContent();
        // The live-chat label is appended as a colored font tag, and the whole string is then
        // parsed as HTML, so content is also treated as markup.
        if (bean.isOpenLiveChat()) {
            content = content + "<font color='#4A5EAF'>" + getContext().getResources().getString(R.string.livechat) + "</font>";
        }
        holder.setText(R.id.tv_content, Html.fromHtml(content));

        // 折叠
        TextView tv_content = holder.getView(R.id.tv_content);
        // Drops the measuring listener left by an earlier bind of this row.
        Object pendingListener = tv_content.getTag(R.id.tv_content);
        if (pendingListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            tv_content.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) pendingListener);
        }
        // Clearing the tag here means any listener still attached from an older bind fails its
        // identity check.
        tv_content.setTag(R.id.tv_content, null);
        // Folded means two lines ending in an ellipsis with the arrow at 0 degrees. Unfolded means
        // unlimited lines with the arrow turned to 180 degrees.
        if (bean.isFold()) {
            tv_content.setMaxLines(2);
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
            holder.getView(R.id.iv_msg_arrow).setRotation(0);
        } else {
            tv_content.setMaxLines(Integer.MAX_VALUE);
            holder.getView(R.id.iv_msg_arrow).setRotation(180);
        }
        int msgType = bean.getMsgType();
        ImageView iv_type = holder.getView(R.id.iv_new_icon);
        // Type 2 rows show the unread icon and the unread container, keep the arrow hidden and
        // never measure their content.
        if (msgType == 2) {
            iv_type.setImageResource(R.drawable.ic_msg_unread);
            holder.getView(R.id.cl_unread_msg).setVisibility(View.VISIBLE);
            // 展开 折叠
            holder.getView(R.id.iv_msg_arrow).setVisibility(View.INVISIBLE);
        } else {
            iv_type.setImageResource(R.drawable.ic_msg_read);
            holder.getView(R.id.cl_unread_msg).setVisibility(View.INVISIBLE);
            // 展开 折叠
            holder.getView(R.id.iv_msg_arrow).setVisibility(View.INVISIBLE);

            // 第一步 判断之前是否计算过
            if (bean.isNeedExpand() == -1) {
                // 第二步 计算
                try {
                    // The listener removes itself on its first layout, and does nothing if the row
                    // has been rebound since it was added.
                    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The tag holds the most recently added listener, so any other
                            // listener belongs to an earlier bind and must not touch this row.
                            if (tv_content.getTag(R.id.tv_content) != this) {
                                return;
                            }
                            tv_content.setTag(R.id.tv_content, null);
                            // 第三步 再次判断之前是否计算过：异步操作结果
                            if (bean.isNeedExpand() == -1) {
                                // Only the last line's ellipsis count is checked. For example, a
                                // folded five-line text lays out as 2 lines with an ellipsis count
                                // above 0 and gets 1, while an unfolded one-line text has 0
                                // ellipsis and 1 line and gets 0.
                                int ellipsisCount = tv_content.getLayout().getEllipsisCount(tv_content.getLineCount() - 1);
                                int lineCount = tv_content.getLineCount();
                                if (ellipsisCount <= 0 && lineCount <= 2) {
                                    // 不需要折叠的行为
                                    bean.setNeedExpand(0); // 第四步 保存最终结果
                                    // 隐藏箭头
                                    (holder.getView(R.id.iv_msg_arrow)).setVisibility(View.INVISIBLE);
                                } else {
                                    // 需要折叠的行为
                                    bean.setNeedExpand(1); // 第四步 保存最终结果
                                    // 显示箭头
                                    (holder.getView(R.id.iv_msg_arrow)).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    };
                    // The tag is set before registering, so the listener's identity check already
                    // passes on its first callback.
                    tv_content.setTag(R.id.tv_content, layoutListener);
                    tv_content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                } catch (Exception e) {
                    // A failure while setting up measurement is cached as 0, so this row never
                    // shows a fold arrow and is not measured again.
                    e.printStackTrace();
                    // 出现异常
                    bean.setNeedExpand(0); // 第四步 保存最终结果
                }
            } else if (bean.isNeedExpand() == 0) {
                // 不需要折叠的行为
                // 隐藏箭头
                (holder.getView(R.id.iv_msg_arrow)).setVisibility(View.INVISIBLE);
                // Clears any click handler on the read-message container, but only for rows known
                // not to need folding.
                holder.getView(R.id.cl_read_msg).setOnClickListener(null);
            } else if (bean.isNeedExpand() == 1) {
                // 需要折叠的行为
                // 显示箭头
                (holder.getView(R.id.iv_msg_arrow)).setVisibility(View.VISIBLE);
            }
        }

        // The position is resolved through getItemPosition(bean) at click time, so it stays
        // correct after inserts or removals since the bind.
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSecondaryClick(getItemPosition(bean), holder); // 返回数据索引和holder
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


        // The content area reports a primary click with the same position lookup, then passes the
        // view to the tracking helper.
        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrimaryClick(getItemPosition(bean), holder); // 返回数据索引和holder
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

    }


    /**
     * Both callbacks receive the item's position at click time together with the holder that was
     * bound to it.
     */
    public interface OnClickListener {
        void onPrimaryClick(int position, BaseViewHolder baseViewHolder);

        void onSecondaryClick(int position, BaseViewHolder baseViewHolder);
    }
}
