/*
 * Shows a two-option setting: tapping either row stores "1" or "2" in marginModel, and
 * updateOptionStyle redraws both rows' icons and backgrounds plus the title colour. Confirming
 * swaps the confirm label for a looping Lottie animation and reports the chosen value to
 * ImaBuriedController without closing the dialog. The overridden cancel, used by the cancel
 * button, stops the animation and restores the label before the base class closes the dialog.
 * Every click handler also reports to ThinkingData on each exit path.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class DialogLossRiskSetting extends ImaBaseDialog {


    public RelativeLayout btn_cancel;
    public RelativeLayout btn_confirm;

    public TextView txt_confirm;

    public LinearLayout layout_set_one;
    public LinearLayout layout_set_two;

    public ImageView img_set_one;
    public ImageView img_set_two;

    public TextView title_txt;

    public LottieAnimationView loadingView;
    /**
     * Starts null, so no row is highlighted until a tap, and a confirm before any tap sends
     * "marginModel:null".
     */
    public String marginModel;

    protected DialogLossRiskSetting() {
        super(null);
    }

    @Override
    public final int getLayout() {
        return 2131558654;
    }

    @Override
    public final void initView() {
        btn_cancel = findViewById(R.id.btn_cancel);
        txt_confirm = findViewById(R.id.txt_confirm);
        btn_confirm = findViewById(R.id.btn_confirm);

        layout_set_one = findViewById(R.id.layout_set_one);
        layout_set_two = findViewById(R.id.layout_set_two);
        img_set_one = findViewById(R.id.img_set_one);
        img_set_two = findViewById(R.id.img_set_two);

        loadingView = findViewById(R.id.loadingView);
        title_txt = findViewById(R.id.title_txt);

        loadingView.setAnimation("btn_load_anim.json");
        // Repeat mode 1 restarts each cycle from the first frame, and count -1 loops until cancel
        // pauses it.
        loadingView.setRepeatMode(1);
        loadingView.setRepeatCount(-1);


        initViewTouchAffect(btn_confirm);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap is dropped but still reported to ThinkingData.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ImaBuriedController.getInstance().trackEvent(  "layoutCancel"  , getDialogClassName(), "click");
                // Goes through the overridden cancel below, so the loading state is reset too.
                DialogLossRiskSetting.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // Start the loading animation only if it is not already running.
                if (!loadingView.isAnimating()) {
                    loadingView.playAnimation();
                }
                // The label and the loading view trade places; only cancel swaps them back.
                txt_confirm.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);

                // For example, after a tap on the second row the extra reads "marginModel:2".
                ImaBuriedController.getInstance().trackEventWithExtra(  "confirmSetting"  , getDialogClassName(), "click", "marginModel:" + marginModel);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });


        // With marginModel still null, this first call changes nothing, so the layout's own
        // styling shows.
        updateOptionStyle();

        layout_set_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Tapping the row that is already selected just applies the same styles again.
                    marginModel = "1";
                    updateOptionStyle();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        layout_set_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    marginModel = "2";
                    updateOptionStyle();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });


    }

    // Highlights the option that matches the selected margin model.
    public final void updateOptionStyle() {
        // Values other than "1" or "2", null included, match neither branch and leave every view
        // as it was. Each branch sets both rows, so exactly one looks checked.
        if( "1".equals(marginModel) ){
            img_set_one.setImageResource(R.mipmap.icon_option_checked);
            layout_set_one.setBackgroundResource(R.drawable.bg_risk_option_one_selected);

            // The title colour tracks the choice: dark for row one, blue for row two.
            title_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_title_dark));

            img_set_two.setImageResource(R.mipmap.icon_option_unchecked);
            layout_set_two.setBackgroundResource(R.drawable.bg_option_normal);
        }else  if( "2".equals(marginModel) ){
            img_set_one.setImageResource(R.mipmap.icon_option_unchecked);
            layout_set_one.setBackgroundResource(R.drawable.bg_risk_option_one_normal);

            title_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_highlight_blue));

            img_set_two.setImageResource(R.mipmap.icon_option_checked);
            layout_set_two.setBackgroundResource(R.drawable.bg_risk_option_two_selected);
        }
    }

    @Override
    public final String getDialogClassName() {
        return "DialogLossRiskSetting";
    }

    @Override
    public final void cancel() {
        // The guard lets cancel run before initView has found the views.
        if(  loadingView != null && txt_confirm != null ){
            loadingView.pauseAnimation();
            loadingView.setVisibility(View.GONE);
            txt_confirm.setVisibility(View.VISIBLE);
        }
        super.cancel();
    }

    public interface OnViewClickListener{

    }

}
