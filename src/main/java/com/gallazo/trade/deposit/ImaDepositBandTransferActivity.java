/*
 * Shows the bank account a user must pay a deposit into, lets them attach a picture of the
 * transfer as proof, and uploads that picture against the order. The order arrives as JSON in the
 * "bankChannel" extra. Its amount fills the title and the step note, and its bank channel fills
 * the account fields through showBankInfo. Every 10 seconds pollRunnable asks for the bank channel
 * again, and the result comes back through channelRequest's callback into showBankInfo, so the
 * account shown can refresh or raise a caution dialog while the page is open. A picked image goes
 * through showPreviewImage, and hideLoading uploads it; a successful upload stops the polling and
 * inflates the success view.
 */
package com.gallazo.trade.deposit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaTransferCautionDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaBankChannelModel;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;

import app.databinding.ActivityDepositBankTransferLayoutBinding;
import app.databinding.ViewTransferSuccessLayoutBinding;

import app.deposit.callback.BankChannelClickListener;
import app.deposit.callback.ViewTransactionDetailsClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.product.net.TradeServiceProvider;

import app.tracking.EventTracker;

import app.trade.api.BankChannelObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

public class ImaDepositBandTransferActivity extends ImaBaseUploadBankTransActivity {
    public static final int DEFAULT_STATE = 0;
    public ActivityDepositBankTransferLayoutBinding transferBinding;

    /**
     * Order parsed from the "bankChannel" extra. It stays null when the extra is missing, empty or
     * unreadable, and hideLoading then uploads nothing.
     */
    public ImaOrderInfoBean orderInfo;
    public String pageName = "bank_transfer";
    public String currencySymbol;
    public ImaTransferCautionDialog cautionDialog;
    public ViewTransferSuccessLayoutBinding successBinding;
    /**
     * Last picked proof picture. Submit passes it back to showTransferDialog, and clearImage
     * resets it to null.
     */
    public Bitmap proofBitmap;

    /**
     * Set when the upload succeeds or the page is destroyed. pollRunnable checks it first, so a
     * run that is already queued returns without rescheduling.
     */
    public boolean uploadSucceeded = false;
    public Handler handler = new Handler();
    /**
     * Account id of the bank channel currently shown. The first non-empty id is kept, and any
     * later channel with a different id opens the caution dialog instead of replacing the fields.
     */
    public String bankAccountId;
    /**
     * Holds the callback that routes each polled channel into showBankInfo. It is created in
     * initViews, so a run that happens before then skips the request but still reschedules.
     */
    public TradeApiClient channelRequest;

    // Re-requests the bank channel every 10 seconds until the proof upload succeeded
    public Runnable pollRunnable = new Runnable() {
        public void run() {
            if (uploadSucceeded) {
                return;
            }
            if (channelRequest != null) {
                ReqBase reqBase = new ReqBase();
                ((TradeApi) new TradeServiceProvider(1).api).getPayTransferBank(reqBase)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BankChannelObserver(channelRequest));
            }
            // Reposts itself, so polling goes on until uploadSucceeded is set or the callbacks are
            // removed in the upload's onSuccess or in onDestroy.
            handler.postDelayed(this, 10 * 1000);
        }
    };

    @Override
    public final int getLayoutId() {
        // Runs registerResultLauncher as a side effect whenever the base class reads the layout
        // id.
        registerResultLauncher();
        return R.layout.activity_deposit_bank_transfer_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        transferBinding = (ActivityDepositBankTransferLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        transferBinding.includedBar.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));
        currencySymbol = getResources().getString(R.string.tv_trade_india_currency);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String bankChannel = extras.getString("bankChannel");
            if(!TextUtils.isEmpty(bankChannel)){
                // fromJson can give null for JSON it cannot read, so the amount and bank fields
                // are filled only when parsing yields an order.
                orderInfo = ImaGsonUtil.fromJson(bankChannel, ImaOrderInfoBean.class);
                if (orderInfo != null) {
                    // The symbol-prefixed amount is reused inside the step-one note through the
                    // format placeholder of the string resource.
                    String format = String.format("%s%s", currencySymbol, FormatTools.decimalFormatDbLPrice(orderInfo.getAmount()));
                    transferBinding.titleText.setText(format);
                    transferBinding.noteText.setText(String.format(getResources().getString(R.string.tv_step_1_des), format));
                    // bankAccountId is still empty at this point, so a non-null channel from the
                    // order is always accepted, and its id becomes the one that later polls are
                    // compared with.
                    showBankInfo(orderInfo.getBankChannel());
                }
                // The raw JSON is attached to the load event as a remark. When there are no extras
                // at all, neither load event is tracked.
                EventTracker.getInstance().trackEventWithRemark(pageName, pageName, "loadComplete", "params:" + bankChannel);
            }else {
                EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");
            }
        }
        channelRequest = new TradeApiClient<>();
        // Only a successful result of type ImaBankChannelModel updates the page. Failures and
        // errors are ignored, and the next poll 10 seconds later simply tries again.
        channelRequest.callback = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T t) {
                if(t instanceof ImaBankChannelModel){
                    showBankInfo((ImaBankChannelModel) t);
                }
            }

            @Override
            public <T> void onFailure(T t) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        };
        // The first poll runs 10 seconds after the views are set up; from then on the runnable
        // reschedules itself.
        handler.postDelayed(pollRunnable, 10 * 1000);
        // Colours each occurrence of the listed phrases in the tips text with color_EB3543. When
        // the tips string is empty, the footer gets an empty text instead.
        String tipsString = getResources().getString(R.string.tv_deposit_transfer_tips);
        List<String> words = new ArrayList<>();
        words.add("IMPS");
        words.add("SBI, ICICI Bank, HDFC Bank, Axis Bank, Bank of Baroda, Punjab National Bank, Kotak Mahindra Bank, IndusInd Bank, Union Bank of India, and others.");
        int color = getResources().getColor(R.color.color_EB3543);
        SpannableStringBuilder builder;
        if (!TextUtils.isEmpty(tipsString)) {
            builder = new SpannableStringBuilder(tipsString);
            for (int i = 0; i < words.size(); i++) {
                // Each phrase is used as a regular expression pattern rather than as literal text.
                Pattern p = Pattern.compile(words.get(i));
                Matcher m = p.matcher(tipsString);
                // Each match gets its own span. A phrase that does not occur leaves the text
                // unchanged.
                while (m.find()) {
                    builder.setSpan(new ForegroundColorSpan(color),
                            m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            builder = new SpannableStringBuilder("");
        }
        transferBinding.footerText.setText(builder);
    }

    @Override
    public final void initAfterView() {
        // Routes clicks on these views to onClick and gives all of them the same touch-alpha
        // feedback.
        transferBinding.includedBar.backButton.setOnClickListener(this);
        transferBinding.timeText.setOnClickListener(this);
        transferBinding.amountText.setOnClickListener(this);
        transferBinding.valueText.setOnClickListener(this);
        transferBinding.orderNoText.setOnClickListener(this);
        transferBinding.infoLayout.setOnClickListener(this);
        transferBinding.closeIcon.setOnClickListener(this);
        transferBinding.priceText.setOnClickListener(this);
        transferBinding.labelText.setOnClickListener(this);
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(
                transferBinding.includedBar.backButton,
                transferBinding.timeText,
                transferBinding.amountText,
                transferBinding.valueText,
                transferBinding.orderNoText,
                transferBinding.infoLayout,
                transferBinding.closeIcon,
                transferBinding.priceText,
                transferBinding.labelText
        );
    }

    @Override
    public final void onReload() {
        // Only removes the loading overlay from the root; no data is fetched again here.
        removeLoadingView(transferBinding.rootLayout);
    }

    @Override
    public final void onAfterLayout() {
        // Shows the loading overlay on the root once layout is done; onReload takes it away.
        showLoadingView(transferBinding.rootLayout);
    }

    @Override
    public final void resetPreview() {
        // Delegates to clearImage, which also drops the pending image URL.
        clearImage();
    }

    @Override
    public final String getEventName() {
        return pageName;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Override
    public final void hideLoading() {
        // Starts the proof upload with the base class's pendingImageUrl and imageBytes, the order
        // id and the last accepted bankAccountId.
        if (orderInfo != null) {
            String orderid = orderInfo.getOrderid();
            uploadTransferImage(pendingImageUrl, imageBytes, orderid, bankAccountId, new UploadCallback() {
                @Override
                public void onSuccess() {
                    EventTracker.getInstance().trackEvent("show_success_page", pageName, "loadStart");
                    // Removing the poll and setting the flag together stop any later poll from
                    // changing the account or showing the caution dialog after success.
                    handler.removeCallbacks(pollRunnable);
                    uploadSucceeded = true;
                    // A ViewStub can be inflated only once, so the success binding is created on
                    // the first success and reused after that.
                    if (successBinding == null) {
                        successBinding = (ViewTransferSuccessLayoutBinding) DataBindingUtil.getBinding(transferBinding.includedFooter.getViewStub().inflate());
                        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(successBinding.textView);
                    }
                    successBinding.textView.setOnClickListener(new ViewTransactionDetailsClickListener(
                            ImaDepositBandTransferActivity.this));
                    EventTracker.getInstance().trackEvent("show_success_page", pageName, "loadComplete");
                }

                // A failed upload leaves the form and the polling as they are.
                @Override
                public void onFailure() {
                }
            });
        }
    }

    @Override
    public final void showPreviewImage(Bitmap bitmap) {
        // A null bitmap is ignored and keeps the current preview.
        if (bitmap != null) {
            EventTracker.getInstance().trackEvent("show_select_img", pageName, "loadStart");
            // Hides the empty upload area and shows the preview area; clearImage does the reverse.
            transferBinding.infoLayout.setVisibility(View.GONE);
            transferBinding.contentLayout.setVisibility(View.VISIBLE);
            transferBinding.shareIcon.setImageBitmap(bitmap);
            proofBitmap = bitmap;
            // A transfer dialog that is already open just receives the new image. Otherwise the
            // dialog is opened with true as its second argument.
            if (transferDialog != null && transferDialog.isShowing()) {
                transferDialog.setImage(bitmap);
            } else {
                showTransferDialog(proofBitmap, true);
            }
            EventTracker.getInstance().trackEvent("show_select_img", pageName, "loadComplete");
        }
    }

    @Override
    public final void onBackPressed() {
        // backSource is set by onClick before it calls this method, so a system back press logs
        // whatever value the field last held.
        EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", "content:" + backSource);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Fast repeat clicks on the same view id are dropped before any tracking happens.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_back:
                backSource = "app_back";
                onBackPressed();
                break;
            case R.id.img_close:
                EventTracker.getInstance().trackEvent("img_clear", pageName, "click");
                clearImage();
                break;
            case R.id.layout_upload:
                EventTracker.getInstance().trackEvent("upload_img", pageName, "click");
                openImageGallery();
                break;
            case R.id.tv_submit:
                EventTracker.getInstance().trackEvent("submit_the_payment_proof", pageName, "click");
                // True is passed only when both a pending image URL and non-empty image bytes
                // exist. clearImage nulls the URL, so a submit after clearing passes false even if
                // the bytes remain.
                if (!TextUtils.isEmpty(pendingImageUrl) && (imageBytes != null && imageBytes.length != 0)) {
                    showTransferDialog(proofBitmap, true);
                } else {
                    showTransferDialog(proofBitmap, false);
                }
                break;
            case R.id.tv_click_edit_img:
                EventTracker.getInstance().trackEvent("edit_img", pageName, "click");
                openImageGallery();
                break;
            case R.id.tv_copy_account_no:
                // Each copy case copies the text that showBankInfo put into the matching field,
                // and does nothing while that field is still empty.
                String accountNoStr = transferBinding.rateText.getText().toString();
                if (!TextUtils.isEmpty(accountNoStr)) {
                    copyToClipboard(accountNoStr, null);
                }
                break;
            case R.id.tv_copy_name:
                String name = transferBinding.actionText.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    copyToClipboard(name, null);
                }
                break;
            case R.id.tv_copy_bank:
                String bankStr = transferBinding.hintText.getText().toString();
                if (!TextUtils.isEmpty(bankStr)) {
                    copyToClipboard(bankStr, null);
                }
                break;
            case R.id.tv_copy_ifsc:
                String ifscStr = transferBinding.statusText.getText().toString();
                if (!TextUtils.isEmpty(ifscStr)) {
                    copyToClipboard(ifscStr, null);
                }
                break;
        }
    }

    /**
     * Returns the page to the empty upload state and nulls the pending URL and the bitmap;
     * imageBytes is left as it is.
     */
    public final void clearImage() {
        transferBinding.infoLayout.setVisibility(View.VISIBLE);
        transferBinding.contentLayout.setVisibility(View.GONE);
        transferBinding.shareIcon.setImageBitmap(null);
        pendingImageUrl = null;
        proofBitmap = null;
        EventTracker.getInstance().trackEventWithRemark("img_clear", pageName, "loadComplete", "show empty img view");
    }

    /**
     * Accepts a channel when no account id is held yet or when its id equals the held one, then
     * overwrites only the fields whose new value is non-empty, so blank values keep the old text.
     * For example, with id A held, a poll that returns A refreshes the fields, while a poll that
     * returns B leaves them alone and opens a caution dialog whose refresh layout gets a
     * BankChannelClickListener for B.
     */
    public final void showBankInfo(ImaBankChannelModel channelModel) {
        // Poll results can arrive while the activity is finishing or already destroyed; they are
        // dropped then.
        if (isDestroyed() || isFinishing()) return;
        if (channelModel == null) return;
        String newAccountId = channelModel.getBankAccountId();
        if (TextUtils.isEmpty(bankAccountId) || bankAccountId.equals(newAccountId)) {
            bankAccountId = newAccountId;
            String accountNo = channelModel.getAccountNo();
            String accountName = channelModel.getAccountName();
            String bankName = channelModel.getBankName();
            String ifscName = channelModel.getIfscCode();
            if (!TextUtils.isEmpty(accountNo)) transferBinding.rateText.setText(accountNo);
            if (!TextUtils.isEmpty(accountName)) transferBinding.actionText.setText(accountName);
            if (!TextUtils.isEmpty(bankName)) transferBinding.hintText.setText(bankName);
            if (!TextUtils.isEmpty(ifscName)) transferBinding.statusText.setText(ifscName);
        } else {
            // While a caution dialog is showing, further differing channels are ignored, so
            // repeated polls do not stack dialogs.
            if (cautionDialog != null && cautionDialog.isShowing()) {

            } else {
                EventTracker.getInstance().trackEvent("show_caution_dialog", pageName, "loadStart");
                cautionDialog = new ImaTransferCautionDialog(this);
                BankChannelClickListener channelClickListener = new BankChannelClickListener(this, channelModel);
                cautionDialog.freshLayout.setOnClickListener(channelClickListener);
                cautionDialog.showDialog();
                EventTracker.getInstance().trackEvent("show_caution_dialog", pageName, "loadComplete");
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Removes the queued poll and sets the flag, so a run that is already executing does not
        // post itself again.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        uploadSucceeded = true;
    }
}
