/*
 * Binds message items into list rows: an unread row shows a dot that fades out over two seconds,
 * and then the row is redrawn through the handler with the dot hidden. Each bind also fills the
 * title, time and HTML content, applies the folded or unfolded layout, and picks icons by message
 * type. The animation listener and the handler share the what field, which tags the redraw
 * messages. For non-price-alert items, whether an expand control is needed is measured once after
 * layout and cached on the item, so later binds can read it.
 */
package app.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.other.ImaMsgListBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MsgListAdapter extends BaseQuickAdapter {

    public ItemListener listener;
    public int what = 1;
    /**
     * Only messages whose what matches the field are acted on. Returning false lets the Handler's
     * own handleMessage run afterwards too.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == what) {
                try {
                    // The row position travels in obj as an Integer. If the cast fails, the catch
                    // falls back to redrawing the whole list.
                    int position = (int) msg.obj;
                    notifyItemChanged(position);//刷新这个位置
                } catch (Exception e) {
                    notifyDataSetChanged();
                }
            }
            return false;
        }
    });

    public MsgListAdapter(List data) {
        super(R.layout.msg_list_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        ImaMsgListBean item = (ImaMsgListBean) o;

        helper.getView(R.id.img_email_open).setVisibility(View.VISIBLE);

        // A send status of 0 marks an unseen message. Setting it to 1 further down means the
        // redraw after the fade binds this row through the else branch, which hides the dot.
        if (item.getSendStatus() == 0) {
            helper.getView(R.id.vv_notification_dot).setVisibility(View.VISIBLE);
            Animation aa = new AlphaAnimation(1.0f, 0.0f);//透明度逐渐改变
            aa.setDuration(2000);//动画的执行时间
            // Fill-after keeps the dot at zero alpha between the end of the fade and the redraw.
            aa.setFillAfter(true);

            aa.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {//监听动画开始

                }

                @Override
                public void onAnimationEnd(Animation animation) {//监听动画结束
                    try {
                        Message msg = Message.obtain();
                        msg.what = what;
                        // The position is read when the animation ends, not when the row was
                        // bound, so it follows the row if the list has shifted in between.
                        msg.obj = helper.getAbsoluteAdapterPosition();
                        mHandler.sendMessage(msg);
                    } catch (Exception e) {
                        mHandler.obtainMessage(what, helper.getAbsoluteAdapterPosition()).sendToTarget();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {//监听动画重复

                }
            });
            helper.getView(R.id.vv_notification_dot).startAnimation(aa);
            item.setSendStatus(1);
        } else {
            helper.getView(R.id.vv_notification_dot).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, item.getCreateTime());


        String txtContent = item.getContent();
        // The extra text is appended as a font tag, so it is coloured only because the whole
        // string is then parsed with Html.fromHtml.
        if (item.isOpenLiveChat()){
            txtContent = txtContent+"<font color='#4A5EAF'>"+getContext().getResources().getString(R.string.txt_ima_click_to_review)+"</font>";
        }
        helper.setText(R.id.tv_content, Html.fromHtml(txtContent));

        TextView tvContent = (TextView) helper.getView(R.id.tv_content);

        // A folded row shows two lines ending in an ellipsis and an unrotated expand icon. An
        // unfolded row shows all lines with the icon turned 180 degrees.
        if (item.isFold()) {
            // 折叠状态（收起）
            tvContent.setMaxLines(2);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            helper.getView(R.id.img_expand).setRotation(0);
        } else {
            // 展开状态
            tvContent.setMaxLines(Integer.MAX_VALUE);
            helper.getView(R.id.img_expand).setRotation(180);
        }

            // Type 2 rows (price alerts) show the arrow and never the expand icon. Other rows
            // start with both hidden, and only a cached isNeedExpand of 1 makes the expand icon
            // visible.
            if (item.getMsgType() == 2) {
                ImageView imageView = (ImageView) helper.getView(R.id.img_email_open);
                imageView.setImageResource(R.mipmap.icon_msg_price_alert);
                helper.getView(R.id.img_arrow).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_expand).setVisibility(View.INVISIBLE);
            } else {
                ImageView imageView = (ImageView) helper.getView(R.id.img_email_open);
                imageView.setImageResource(R.mipmap.icon_email_status);
                helper.getView(R.id.img_arrow).setVisibility(View.INVISIBLE);
                helper.getView(R.id.img_expand).setVisibility(View.INVISIBLE);
                if (item.isNeedExpand() == -1) {
                    // 未计算出展开还是关闭状态，进行赋值操作(获取content内容的行数)
                    try {
                        // A value of -1 means not yet measured. The layout listener counts the
                        // content's lines after layout and stores the result on the item.
                        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsisLayoutListener(item, tvContent, helper));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the listener cannot be attached, the row is treated as not needing an
                        // expand control.
                        item.setNeedExpand(0);
                    }
                } else if (item.isNeedExpand() == 0) { // 不需要显示展开列表
                    helper.getView(R.id.img_expand).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.layout_bottom).setOnClickListener(null);
                } else if (item.isNeedExpand() == 1) {
                    helper.getView(R.id.img_expand).setVisibility(View.VISIBLE);
                }
            }

        // New listeners are created on every bind, so they always hold the item and holder of the
        // latest bind.
        helper.getView(R.id.layout_notification).setOnClickListener(new MsgItemPrimaryClickListener(this, item, helper));

        helper.getView(R.id.vv_expand).setOnClickListener(new MsgItemSecondaryClickListener(this, item, helper));
    }

    public interface ItemListener {
    }

}
