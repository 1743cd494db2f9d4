/*
 * Shows a bottom sheet with two selectable options, a title, a subtitle and an action button. On
 * Android 15 and newer, setCustomView lays the window out edge to edge itself, inflates
 * getLayout(), pads the root for the system bars and then calls initView; older versions go
 * through the base dialog. initView gives each option its own listener, which writes the shared
 * isFirstSelected flag and then calls refreshSelection. refreshSelection repaints both option
 * backgrounds, the check icons and the texts from that flag. Every listener also reports the click
 * to ThinkingData auto-tracking.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;
import com.gallazo.utils.LanguageContextUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Bottom sheet for choosing the account type.
 */
public class DialogChooseAccount extends BottomSheetBaseDialog implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public TextView titleView;
    public TextView subtitleView;
    public ImageView firstCheckIcon;
    public ImageView secondCheckIcon;
    public RelativeLayout firstOptionLayout;
    public RelativeLayout secondOptionLayout;
    public TextView actionView;
    /**
     * Selection state shared by the option listeners and refreshSelection: true highlights the
     * first option and false the second. It starts false and is only painted onto the views when
     * refreshSelection runs.
     */
    public boolean isFirstSelected;

    protected DialogChooseAccount() {
        super(null);
    }

    @Override
    public final void setCustomView(Context mContext) {
        // Edge-to-edge layout on Android 15 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Stored here because this branch returns without calling the base setCustomView, and
            // the code that follows reads this.context.
            this.context = mContext;
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = AdapterUtils.getPaddedAttributes(window, 0, 0, 0, 0);
                // -1 is MATCH_PARENT, so together with the zero paddings requested above, the
                // window spans the whole screen.
                params.width = -1;
                params.height = -1;
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Lets the window extend under the status and navigation bars, whose colours were
                // made transparent just above.
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                window.setAttributes(params);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Once the decor no longer fits system windows, nothing insets the content
                    // automatically; the listener below supplies that padding instead.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
            }
            // Inflated without a parent, so the root's layout size attributes are not applied; the
            // full-screen size comes from the window params set above.
            this.mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
            super.setContentView(this.mView);
            if (this.mView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(this.mView, (view, insets) -> {
                    // The content is padded clear of the status and navigation bars.
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    view.setPadding(view.getPaddingLeft(), systemBars.top, view.getPaddingRight(), systemBars.bottom);
                    // The insets are returned unconsumed so child views still receive them.
                    return insets;
                });
            }
            // Must follow setContentView, because initView looks up its views in the content that
            // was just set.
            initView();
            // Returning keeps the base setCustomView, used below on older versions, from also
            // running.
            return;
        }
        super.setCustomView(mContext);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_choose_account;
    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.tvTitle);
        subtitleView = findViewById(R.id.tvContent);
        actionView = findViewById(R.id.tvRight);
        firstCheckIcon = findViewById(R.id.imaReal);
        secondCheckIcon = findViewById(R.id.imaDemo);
        firstOptionLayout = findViewById(R.id.rlReal);
        secondOptionLayout = findViewById(R.id.rlDemo);

        // Each listener holds the dialog explicitly so it can write the selection flag and then
        // repaint.
        firstOptionLayout.setOnClickListener(new FirstOptionClickListener(this));
        secondOptionLayout.setOnClickListener(new SecondOptionClickListener(this));
        actionView.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * The two branches mirror each other: the chosen option gets the selected background and a
     * visible check icon, the other gets the normal background and a GONE icon, so exactly one
     * icon shows after each call.
     */
    public final void refreshSelection() {
        if (isFirstSelected) {
            firstOptionLayout.setBackground(IMTradeApp.instance.getResources().getDrawable(R.drawable.bg_option_selected));
            secondOptionLayout.setBackground(IMTradeApp.instance.getResources().getDrawable(R.drawable.bg_option_normal));
            firstCheckIcon.setVisibility(View.VISIBLE);
            secondCheckIcon.setVisibility(View.GONE);
        } else {
            firstOptionLayout.setBackground(IMTradeApp.instance.getResources().getDrawable(R.drawable.bg_option_normal));
            secondOptionLayout.setBackground(IMTradeApp.instance.getResources().getDrawable(R.drawable.bg_option_selected));
            firstCheckIcon.setVisibility(View.GONE);
            secondCheckIcon.setVisibility(View.VISIBLE);
        }
        // Both options are reset to full opacity whichever one is selected.
        firstOptionLayout.setAlpha(1.0f);
        secondOptionLayout.setAlpha(1.0f);

        // The prefix comes from the language-aware resources of LanguageContextUtils rather than
        // from the dialog's own context.
        String prefix = LanguageContextUtils.getInstance().getResources().getString(R.string.choose_account_prefix);
        String selectedAccount = isFirstSelected ? null : null;
        titleView.setText(prefix + selectedAccount);
        subtitleView.setText(isFirstSelected ? null : null);
    }

    @Override
    public final void uploadDismissBuried() {
        // Sends a fixed dismiss event tagged with this dialog's name and a load-complete state.
        ImaBuriedController.getInstance().uploadBuried("dialog_dismiss", "choose_account_dialog", "loadComplete");
    }

    @Override
    public final void onClick(View v) {
        // Only forwards the click to ThinkingData auto-tracking with an empty tag.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface ViewOnClickListener {
    }

    private static final class FirstOptionClickListener implements View.OnClickListener {
        public final DialogChooseAccount dialog;

        public FirstOptionClickListener(DialogChooseAccount dialogChooseAccount) {
            dialog = dialogChooseAccount;
        }

        @Override
        public final void onClick(View view) {
            // The flag is set before refreshSelection because the repaint reads it; for example,
            // tapping the first option sets true, which shows firstCheckIcon and hides
            // secondCheckIcon.
            dialog.isFirstSelected = true;
            dialog.refreshSelection();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    private static final class SecondOptionClickListener implements View.OnClickListener {
        public final DialogChooseAccount dialog;

        public SecondOptionClickListener(DialogChooseAccount dialogChooseAccount) {
            dialog = dialogChooseAccount;
        }

        @Override
        public final void onClick(View view) {
            dialog.isFirstSelected = false;
            dialog.refreshSelection();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }

    private static final class ActionClickListener implements View.OnClickListener {
        public final DialogChooseAccount dialog;

        public ActionClickListener(DialogChooseAccount dialogChooseAccount) {
            dialog = dialogChooseAccount;
        }

        @Override
        public final void onClick(View view) {
            // The double-click check is keyed by the view id; the click is tracked in either
            // branch.
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            } else {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        }
    }
}
