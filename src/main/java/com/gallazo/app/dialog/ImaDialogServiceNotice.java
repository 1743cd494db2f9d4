/*
 * Shows a server-maintenance notice in a sorted dialog. Its content comes from the public
 * noticeBean, which must be set before enqueueDialog runs. initContentView wires both the close
 * icon and the "know" button to cancel, and sizes the header image. enqueueDialog copies the
 * title, message and show time into the views. It also saves today's day of year under
 * "service_notice_dialog" in SPUtils, so other code can tell the notice was shown that day.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.other.ImaServiceNoticeBean;

import java.util.Calendar;

/**
 * 用于服务器维护的通告
 */
public class ImaDialogServiceNotice extends ImaBaseSortDialog implements View.OnClickListener {

    public ImageView topBgImage;

    public TextView lastTimeText;

    public TextView titleText;

    public TextView upgradeDesText;

    public TextView knowText;

    /**
     * Read only in enqueueDialog; if it is null the views keep the text from the layout.
     */
    public ImaServiceNoticeBean noticeBean;

    public ImaDialogServiceNotice(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final void initContentView() {
        lastTimeText = findViewById(R.id.tv_last_time);
        titleText = findViewById(R.id.tv_title);
        upgradeDesText = findViewById(R.id.tv_upgrade_des);
        knowText = findViewById(R.id.tv_know);

        topBgImage = findViewById(R.id.img_top_bg);
        findViewById(R.id.iv_cancel).setOnClickListener(this);

        knowText.setOnClickListener(this);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(new View[]{knowText, findViewById(R.id.iv_cancel)});

        if (topBgImage != null && context != null) {
            int screenWidth = ImaScreenUtils.Width(context);
            // The image is as wide as the screen minus 20dp on each side.
            int width = screenWidth - DeviceUtils.dip2px(20.0F) * 2;//减去margin 所占的宽度
            // Keeps a 646:288 aspect ratio. For example, on a 1080px screen where 20dp is 60px,
            // the width is 960 and the height is (int)(960/646*288), which is 427.
            int realH = (int) (width / 646f * 288);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
            params.height = realH;
        }
    }

    @Override
    public final void enqueueDialog() {
        // The base enqueue runs first, and the views are filled after it.
        super.enqueueDialog();
        if (noticeBean != null) {
            String title = noticeBean.getTitle();
            String upgradeDes = noticeBean.getMsg();

            // An empty title or message keeps the layout's default text, but the show time is set
            // even when it is empty or null.
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
            if (!TextUtils.isEmpty(upgradeDes)) {
                upgradeDesText.setText(upgradeDes);
            }
            lastTimeText.setText(noticeBean.getShowTime());
        }

        // Only the day of the year, from 1 to 366, is saved, with no year. The same day in a later
        // year gives the same number.
        SPUtils.putInt("service_notice_dialog", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_service_notice_layout;
    }

    @Override
    public final String getDialogName() {
        return "ImaDialogServiceNotice";
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }

        // Both the close icon and the know button just cancel; no other clicks are routed here.
        if (id == R.id.iv_cancel || id == R.id.tv_know) {
            cancel();
        }
    }
}
