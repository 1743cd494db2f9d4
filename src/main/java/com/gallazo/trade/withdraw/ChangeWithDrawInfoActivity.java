/*
 * Runs the first step of changing withdrawal information. The user picks a picture from the
 * gallery, can open it full-screen to remove it, and then goes on to the contact-email step.
 * initViews reads the account type and title from the launching intent, wires the click handlers
 * and builds the two-part description. onClick starts the gallery with request code 2 or the
 * full-image screen with code 17, and onActivityResult applies what comes back. picturePath and
 * titleView's selected state are the shared state: a gallery result sets both, a code-17 result
 * clears both, and the send tap needs both before it forwards picturePath, accountType and title.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ActivityChangeWithdrawInfoLayoutBinding;
import app.user.UserSessionManager;
import app.withdraw.listener.ChangeWithdrawInfoTouchListener;
import app.withdraw.listener.PressAlphaTouchListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.web.IMOSWebActivity;

public class ChangeWithDrawInfoActivity extends BaseIMActivity {

    /**
     * Null when the base class supplies no binding, and initViews then returns before wiring any
     * view.
     */
    public ActivityChangeWithdrawInfoLayoutBinding layoutBinding;

    /** Where the link part of the description starts and ends, measured on the first touch. */
    public float linkStartX = 0.0f, linkStartTop = 0.0f, linkStartBottom = 0.0f, linkEndX = 0.0f, linkEndBottom = 0.0f;
    /**
     * Passed on unchanged to the next step, and null when the launching intent lacks the extra.
     */
    public String accountType;
    /**
     * Not left empty after initViews, because a missing or empty extra falls back to the string
     * resource.
     */
    public String title = "";

    /**
     * Holds the picked image's URI as a string, not a file path; empty or null means no picture is
     * attached.
     */
    public String picturePath;

    /**
     * The plain half and the link-colored half of the description, loaded from resources in
     * initViews before either style method runs there.
     */
    public String descriptionOne, descriptionSub;

    /**
     * Shows the description with the link part in its pressed color.
     */
    public static void applyPressedDescriptionStyle(ChangeWithDrawInfoActivity activity) {
        // Builds the same two-part HTML as applyDescriptionStyle but with a different font color
        // for the second half, and records any failure to Crashlytics instead of throwing it.
        try {
            String descShorthand = activity.descriptionOne + "<font color='#215a85'>" + activity.descriptionSub + "</font>";
            activity.layoutBinding.subtitleView.setText(Html.fromHtml(descShorthand));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        layoutBinding = (ActivityChangeWithdrawInfoLayoutBinding) binding;
        if (layoutBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);

        Intent intent = getIntent();
        if (intent != null) {
            accountType = intent.getStringExtra("accountType");
            title = intent.getStringExtra("title");
        }
        // Covers both a missing extra (null) and an empty one, so a title of "" shows the default
        // resource text.
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.ima_text_change_withdraw_info);
        }

        setHeadView(layoutBinding.toolbarInclude.headLayout);

        layoutBinding.toolbarInclude.titleText.setText(title);
        layoutBinding.toolbarInclude.titleText.setTextSize(13f);

        layoutBinding.titleView.setOnClickListener(this);
        layoutBinding.toolbarInclude.backButton.setOnClickListener(this);
        setTouchAlphaAffect(layoutBinding.toolbarInclude.backButton);

        layoutBinding.subtitleView.setOnClickListener(this);
        layoutBinding.rootLayout.setOnClickListener(this);
        layoutBinding.contentLayout.setOnClickListener(this);

        setTouchAlphaAffect(layoutBinding.titleView, layoutBinding.subtitleView, layoutBinding.rootLayout, layoutBinding.contentLayout);

        descriptionOne = getResources().getString(R.string.ima_text_upload_pic_des_one);
        descriptionSub = getResources().getString(R.string.ima_text_upload_pic_des_sub);

        // The span runs from the end of the first half to the end of the whole text. With a
        // 12-character first half and a 5-character second half it covers indexes 12 to 17, so
        // only the second half is colored.
        SpannableString spannableString = new SpannableString(descriptionOne + descriptionSub);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#009AFA"));
        spannableString.setSpan(foregroundColorSpan, descriptionOne.length(), descriptionOne.length() + descriptionSub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        layoutBinding.subtitleView.setText(spannableString);

        // Sets the text again from HTML with its own color for the second half, so this is the
        // text the view holds when initViews ends.
        applyDescriptionStyle();

        // The listener is given the activity itself, which lets it reach the public description
        // fields and style methods.
        layoutBinding.subtitleView.setOnTouchListener(new ChangeWithdrawInfoTouchListener(this));
    }

    @Override
    public final void initAfterView() {
        // Checks the binding again for the case where initViews returned early on a null binding.
        if (null != layoutBinding && null != layoutBinding.titleView) {
            layoutBinding.titleView.setOnTouchListener(new PressAlphaTouchListener());
        }
    }

    public final void applyDescriptionStyle() {
        try {
            String descShorthand = descriptionOne + "<font color='#00B0FF'>" + descriptionSub + "</font>";
            layoutBinding.subtitleView.setText(Html.fromHtml(descShorthand));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * instruction page
     */
    public final void openInstructionPage() {
        Intent intent = new Intent(this, IMOSWebActivity.class);
        Bundle bundle = new Bundle();
        ImaUserBean currentUser = UserSessionManager.SingletonHolder.instance.getCurrentUser();

        // Fills the current user's language and country into the page's query string, and the
        // bundle asks the web screen to hide its title.
        String url = String.format("https://www.brokerage.example/changeLoginEmail/index.html#/instructionExample?isApp=1&lng=%s&cty=%s",
                currentUser.getLanguage(), currentUser.getCountry());

        bundle.putString("url", url);
        bundle.putBoolean("hideTitle", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_withdraw_info_layout;
    }

    @Override
    public final String getPageName() {
        return "ChangeWithDrawInfo";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the gallery pick started from onClick; only an OK result that carries data
        // changes any state.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            //读取相册，得到图片的uri
            if (data == null) {//图库选择为空就退出
                return;
            }
            Uri uri = data.getData();//得到图片的Uri

            //将uri（名称）转化为path（地址）
            try {
                // If the result has no URI this line throws, the catch prints the error and the
                // screen stays as it was.
                picturePath = uri.toString();//得到路径String类型

                // Swaps the empty placeholder for the preview container and marks titleView
                // selected, which onClick later requires before moving on.
                if (layoutBinding.contentLayout.getVisibility() != View.VISIBLE) {
                    layoutBinding.contentLayout.setVisibility(View.VISIBLE);
                }
                if (layoutBinding.rootLayout.getVisibility() != View.GONE) {
                    layoutBinding.rootLayout.setVisibility(View.GONE);
                }

                layoutBinding.imageView.setImageURI(uri);
                layoutBinding.titleView.setSelected(true);
                layoutBinding.titleView.setTextColor(getResources().getColor(R.color.white));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 17 && resultCode == RESULT_OK) {
            // Code 17 comes back from FullImgActivity, and an OK result clears the picture and
            // restores the unselected, no-picture layout.
            picturePath = "";
            layoutBinding.contentLayout.setVisibility(View.GONE);
            layoutBinding.rootLayout.setVisibility(View.VISIBLE);
            layoutBinding.titleView.setSelected(false);
            layoutBinding.titleView.setTextColor(getResources().getColor(R.color.color_FF333333));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Drops a repeat tap on the same view id when BtnClickUtils counts it as too fast.
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }

        if (id == R.id.tv_back) {
            onBackPressed();
        } else if (id == R.id.tv_send) {
            // First gate: when titleView is not selected, the upload-prompt toast is shown and
            // nothing else happens.
            if (!layoutBinding.titleView.isSelected()) {
                String text = getResources().getString(R.string.ima_text_upload_pic_toast);
                IMTradeApp.instance.showToast(false, -1, text, null,
                        -1, null, null, false);
                return;
            }

            // Second gate: selected but with no path resets the selection and shows the same
            // toast, so the next tap stops at the first gate.
            if (TextUtils.isEmpty(picturePath)) {
                layoutBinding.titleView.setSelected(false);
                layoutBinding.titleView.setTextColor(getResources().getColor(R.color.color_FF333333));
                String text = getResources().getString(R.string.ima_text_upload_pic_toast);
                IMTradeApp.instance.showToast(false, -1, text, null,
                        -1, null, null, false);
            } else {
                //next step
                Intent intent = new Intent(this, InputContactEmailActivity.class);
                // The extra is named bitmapPath but carries the URI string.
                intent.putExtra("bitmapPath", picturePath);
                intent.putExtra("accountType", accountType);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        } else if (id == R.id.relative_picture) {
            // The pick result comes back through onActivityResult with request code 2.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 2);
        } else if (id == R.id.relative_real_picture) {
            // The full-image screen receives the current URI string and can answer with code 17,
            // which clears the picture here.
            Intent intent = new Intent(this, FullImgActivity.class);
            intent.putExtra("bitUrl", picturePath);
            startActivityForResult(intent, 17);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
