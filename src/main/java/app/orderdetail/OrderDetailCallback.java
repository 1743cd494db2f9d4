/*
 * Fills the order-detail screen of ImaOrderDetailsActivity from the result of an asynchronous
 * order-detail request, acting as that request's observer callback. Every outcome first removes
 * the activity's loading view. Failure and error show the error layout and record a tracking
 * event, and error also opens the service-notice dialog. On success the bean is stored on the
 * activity as orderDetail and stamped with this callback's orderCode; code 1 takes the deposit
 * layout and any other code the withdrawal layout, with further choices made by pay type, channel,
 * collection type and the activity's country code. The sorted process-status list, possibly
 * collapsed to a start and an end entry, is then handed to the activity's payment adapter, so the
 * activity's binding, resources, adapter and fields must exist before any callback arrives.
 */
package app.orderdetail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.TransactionStateAdapter;
import app.common.AppHelper;
import app.comparator.ProcessStatusComparator;
import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;
import app.tracking.TradeCurrencyHelper;

/**
 * Keeps no results of its own: everything is written into the activity's fields and views.
 */
public final class OrderDetailCallback implements CommonObserverCallBack {

    /**
     * Screen whose binding, resources and fields every callback reads and writes; onSuccess
     * replaces its orderDetail and returnToRecords.
     */
    public final ImaOrderDetailsActivity activity;

    /**
     * Stamped onto the received bean before any branching, so the bean's getOrderCode returns this
     * value: 1 selects the deposit layout, any other value the withdrawal layout, and 2 together
     * with order status "0" shows the status row.
     */
    public final int orderCode;

    public OrderDetailCallback(ImaOrderDetailsActivity activity, int orderCode) {
        this.activity = activity;
        this.orderCode = orderCode;
    }


    /**
     * Server-side failure path: the error layout replaces the loading view. Only a String payload
     * is sent to tracking, prefixed with "error:"; payloads of other types are not reported.
     */
    @Override
    public <T> void onFailure(T data) {
        activity.removeLoadingView(activity.orderDetailsBinding.loadingLayout);
        activity.orderDetailsBinding.errorLayout.setVisibility(View.VISIBLE);
        if (data instanceof String) {
            EventTracker.getInstance().trackEventWithRemark("order_detail", "transaction_detail", "response", "error:" + data);
        }
    }

    /**
     * Transport or processing error path. Besides showing the error layout it logs the throwable's
     * message, which by string concatenation appears as "error:null" when the message is null, and
     * opens the service-notice dialog for the activity.
     */
    @Override
    public void onError(Throwable error) {
        activity.removeLoadingView(activity.orderDetailsBinding.loadingLayout);
        activity.orderDetailsBinding.errorLayout.setVisibility(View.VISIBLE);
        EventTracker.getInstance().trackEventWithRemark("order_detail", "transaction_detail", "response",
            "error:" + error.getMessage());
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }

    /**
     * Only an ImaOrderDetailBean payload fills the screen; any other type just removes the loading
     * view and records no tracking event.
     */
    @Override
    public <T> void onSuccess(T data) {
        activity.removeLoadingView(activity.orderDetailsBinding.loadingLayout);
        if (data instanceof ImaOrderDetailBean) {
            // Kept on the activity so its other methods can read the same order after this
            // callback returns.
            activity.orderDetail = (ImaOrderDetailBean) data;
            activity.orderDetail.setOrderCode(orderCode);
            if (activity.orderDetail != null) {
                //fill info
                String orderNo = activity.orderDetail.getOrderNo();
                String paytmNo = activity.orderDetail.getPaytmNo();
                String paytmName = activity.orderDetail.getPaytmName();
                String describe = activity.orderDetail.getDescribe();
                String email = activity.orderDetail.getEmail();
                String document = activity.orderDetail.getDocumentId();
                String qrCode = activity.orderDetail.getQrCode();
                String pixType = activity.orderDetail.getPixType();
                String pixKey = activity.orderDetail.getPixKey();
                String orderStatus = activity.orderDetail.getOrderStatus();

                // The hint starts hidden on every success; only the describe check below and the
                // transfer channel in the deposit path show it again.
                activity.orderDetailsBinding.transferHint.setVisibility(View.GONE);
                // Describe text is considered only when the order status is not "01".
                if (!"01".equals(orderStatus)) {
                    // A missing describe collapses to an empty string, so the show check here and
                    // the hide check further down see the same value.
                    if (!TextUtils.isEmpty("") || TextUtils.isEmpty(describe)) {
                        describe = "";
                    }
                    if (!TextUtils.isEmpty(describe)) {
                        activity.orderDetailsBinding.transferHint.setVisibility(View.VISIBLE);
                        activity.orderDetailsBinding.transferHint.setText(describe);
                    }
                }

                // An empty order number leaves whatever text the view already holds.
                if (!TextUtils.isEmpty(orderNo)) {
                    activity.orderDetailsBinding.orderNoText.setText(orderNo);
                }
                // Hidden up front unless the describe message is showing; the deposit "transfer"
                // channel also turns it on.
                if ("01".equals(orderStatus) || TextUtils.isEmpty(describe)) {
                    activity.orderDetailsBinding.transferHint.setVisibility(View.GONE);
                }
                // Currency used to judge support: deposits read the real-amount currency,
                // withdrawals the applied-amount currency. An empty value is logged but still
                // passed on, so it is treated however isSupportedCurrency treats it.
                String currCode;
                if (activity.orderDetail.getOrderCode() == 1) {
                    currCode = activity.orderDetail.getRealAmountCurr();
                } else {
                    currCode = activity.orderDetail.getApplyAmountCurr();
                }
                if (TextUtils.isEmpty(currCode)) {
                    EventTracker.getInstance().trackEventWithRemark("detail", activity.pageName, "response", "curr is empty");
                }
                boolean isSupportCurr = TradeCurrencyHelper.getInstance().isSupportedCurrency(currCode);
                // Unsupported currencies get an exchange-rate row. The label string and number
                // format depend on country code: default label with decimalFormatReplace,
                // Indonesia another label only, Nigeria another label with decimalFormatDbLPrice,
                // India another label with four decimals. The label is a format string receiving
                // the rate through %s; an empty rate shows the row but leaves its text unchanged.
                if (!isSupportCurr) {
                    activity.orderDetailsBinding.amountRateRow.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(activity.orderDetail.getAmountRate())) {
                        String amountRate = activity.getAppResources().getString(R.string.tv_ont_usd_to_reais);
                        String showRate = FormatTools.decimalFormatReplace(activity.orderDetail.getAmountRate());
                        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                            amountRate = activity.getAppResources().getString(R.string.tv_ont_usd_to_rupiahs);
                        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                            amountRate = activity.getAppResources().getString(R.string.tv_ont_usd_to_nairas);
                            showRate = FormatTools.decimalFormatDbLPrice(activity.orderDetail.getAmountRate());
                        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                            amountRate = activity.getAppResources().getString(R.string.ima_txt_one_usd_to_rupees);
                            showRate = FormatTools.decimalFormatByCount(activity.orderDetail.getAmountRate(), 4);
                        }
                        activity.orderDetailsBinding.amountRateText.setText(String.format(amountRate, showRate));
                    }
                }

                // Deposit layout: sets the activity's returnToRecords to true (the withdrawal path
                // sets it false) and shows the real amount after its currency prefix from
                // formatAmount.
                if (activity.orderDetail.getOrderCode() == 1) { //deposit
                    activity.returnToRecords = true;
                    String realAmount = activity.orderDetail.getRealAmount();
                    if (!TextUtils.isEmpty(realAmount)) {
                        String amountStr = activity.orderDetail.getRealAmountCurr();
                        activity.orderDetailsBinding.amountText.setText(String.format("%s %s", activity.formatAmount(amountStr),
                            FormatTools.decimalFormatDbLPrice(realAmount)));
                    }

                    // Applied-amount and service-fee rows belong to the withdrawal layout, so the
                    // deposit path hides them regardless of their earlier state.
                    activity.orderDetailsBinding.amountRow.setVisibility(View.GONE);
                    activity.orderDetailsBinding.serviceFeeRow.setVisibility(View.GONE);
                    activity.orderDetailsBinding.payRow.setVisibility(View.VISIBLE);

                    // The cast relies on channelRow's parent being a LinearLayout; the 15dp top
                    // margin is converted to pixels for the screen density.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.orderDetailsBinding.channelRow.getLayoutParams();
                    layoutParams.topMargin = ImaScreenUtils.dip2px(activity, 15);

                    // Pay type "07" is a demo-coin redemption: the rate row (when shown) and the
                    // pay row are hidden again, and the channel row names the redemption.
                    if ("07".equals(activity.orderDetail.getPayType())) {
                        if (!isSupportCurr) {
                            activity.orderDetailsBinding.amountRateRow.setVisibility(View.GONE);
                        }
                        activity.orderDetailsBinding.payRow.setVisibility(View.GONE);
                        String amount = activity.orderDetail.getApplyAmount();
                        activity.orderDetailsBinding.channelRow.setVisibility(View.VISIBLE);
                        activity.orderDetailsBinding.channelText.setText(activity.getResources().getString(R.string.tv_redeem_demo_coins));

                        // The active row is filled with redemption labels, the applied amount and
                        // the coin order number only when that number is non-empty.
                        String coinOrderNo = activity.orderDetail.getCoinOrderNo();
                        if (!TextUtils.isEmpty(coinOrderNo)) {
                            activity.orderDetailsBinding.activeRow.setVisibility(View.VISIBLE);
                            activity.orderDetailsBinding.demoInfoText.setText(activity.getAppResources().getString(R.string.tv_redeem_demo_info));
                            activity.orderDetailsBinding.demoCoinText.setText(activity.getAppResources().getString(R.string.tv_redeem_demo_coins));
                            activity.orderDetailsBinding.demoAmountText.setText(FormatTools.decimalFormatDbLPrice(amount));
                            activity.orderDetailsBinding.demoNoLabelText.setText(activity.getAppResources().getString(R.string.tv_redeem_demo_no));
                            activity.orderDetailsBinding.demoOrderNoText.setText(coinOrderNo);
                        }
                    } else {
                        // Any other pay type shows the applied amount, formatted by
                        // decimalFormatDbLPrice, followed by a space and the activity's sessionId.
                        activity.orderDetailsBinding.amountPidLabel.setText(activity.getResources().getString(R.string.tv_amount_pid));
                        //pid
                        String amount = activity.orderDetail.getApplyAmount();
                        // amountRow is hidden again here because the applied amount goes into
                        // amountValueText instead.
                        activity.orderDetailsBinding.amountRow.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(amount)) {
                            activity.orderDetailsBinding.amountValueText.setVisibility(View.VISIBLE);
                            activity.orderDetailsBinding.amountValueText.setText(String.format("%s %s", FormatTools.decimalFormatDbLPrice(amount),
                                activity.sessionId));
                        }

                        // The QR row appears only for a non-empty code; otherwise its visibility
                        // stays as the layout set it.
                        if (!TextUtils.isEmpty(qrCode)) {
                            activity.orderDetailsBinding.qrRow.setVisibility(View.VISIBLE);
                            activity.orderDetailsBinding.noteText3.setText(qrCode);
                        }
                        //收款账号
                        if (!"2".equals(activity.depositType)) {
                            // Runs only when the activity's deposit type is not "2". The pay
                            // channel type's prefix picks label and icon; a "pix" prefix sets only
                            // the icon and keeps the label's existing text, while an empty or
                            // unknown type hides the row again.
                            activity.orderDetailsBinding.channelRow.setVisibility(View.VISIBLE);
                            String payChannelType = activity.orderDetail.getPayChannelType();
                            if (!TextUtils.isEmpty(payChannelType) && payChannelType.startsWith("picpay")) {
                                activity.orderDetailsBinding.channelText.setText(activity.getResources().getString(R.string.ima_text_deposit_pic_pay));
                                activity.setChannelIcon(activity.orderDetailsBinding.channelText, R.mipmap.icon_deposit_pic_channel);
                            } else if (!TextUtils.isEmpty(payChannelType) && payChannelType.startsWith("pix")) {
                                activity.setChannelIcon(activity.orderDetailsBinding.channelText, R.mipmap.icon_deposit_pix_channel);
                            } else if (!TextUtils.isEmpty(payChannelType) && payChannelType.startsWith("mercadopago")) {
                                activity.orderDetailsBinding.channelText.setText(activity.getResources().getString(R.string.ima_text_deposit_mercado));
                                activity.setChannelIcon(activity.orderDetailsBinding.channelText, R.mipmap.icon_deposit_mercado_channel);
                            } else if (!TextUtils.isEmpty(payChannelType) && payChannelType.startsWith("transfer")) {
                                // Because this runs after the describe check above, the transfer
                                // channel shows the hint even when describe is empty.
                                activity.orderDetailsBinding.transferHint.setVisibility(View.VISIBLE);
                                activity.orderDetailsBinding.channelRow.setVisibility(View.VISIBLE);
                                activity.orderDetailsBinding.channelText.setText(activity.getResources().getString(R.string.tv_bank_transfer));
                                activity.orderDetailsBinding.statusText.setVisibility(View.VISIBLE);
                                // Resubmission is enabled only when canResubmit is exactly "1";
                                // any other value, null included, disables the status button and
                                // greys its outline and text.
                                String canResubmit = activity.orderDetail.getCanResubmit();
                                if ("1".equals(canResubmit)) {
                                    activity.orderDetailsBinding.statusText.setEnabled(true);
                                    activity.orderDetailsBinding.statusText.setBackgroundResource(R.drawable.shape_corner_stroke_1f4cff_bg);
                                    activity.orderDetailsBinding.statusText.setTextColor(activity.getResources().getColor(R.color.color_1F4CFF));
                                } else {
                                    activity.orderDetailsBinding.statusText.setEnabled(false);
                                    activity.orderDetailsBinding.statusText.setBackgroundResource(R.drawable.shape_corner_4_b8bbcb_stroke);
                                    activity.orderDetailsBinding.statusText.setTextColor(activity.getResources().getColor(R.color.color_B8BBCB));
                                }
                                // The proof image is fetched only when a URL is present, with a
                                // placeholder resource shown meanwhile; the load callback takes no
                                // action on either outcome.
                                if (!TextUtils.isEmpty(activity.orderDetail.getPayImg())) {
                                    ImaGlideMG.getInstance().loadImage(activity, activity.orderDetail.getPayImg(), activity.orderDetailsBinding.proofImage,
                                        R.mipmap.res_pay_proof_shadow, new ProofImageCallback());
                                }
                            } else {
                                activity.orderDetailsBinding.channelRow.setVisibility(View.GONE);
                            }
                        }

                        //activity number
                        String activeNo = activity.orderDetail.getActiveNo();
                        // The active row needs both the activity number and amount; if either is
                        // empty the row is hidden, overriding any earlier visibility.
                        String activeAmount = activity.orderDetail.getActiveAmount();
                        if (!TextUtils.isEmpty(activeNo) && !TextUtils.isEmpty(activeAmount)) {
                            activity.orderDetailsBinding.activeRow.setVisibility(View.VISIBLE);
                            activity.orderDetailsBinding.demoAmountText.setText(FormatTools.decimalFormatDbLPrice(activeAmount));
                            activity.orderDetailsBinding.demoOrderNoText.setText(activeNo);
                        } else {
                            activity.orderDetailsBinding.activeRow.setVisibility(View.GONE);
                        }
                    }

                } else { //withdraw
                    // Withdrawal layout: clears returnToRecords, shows the amount and detail rows,
                    // and shows the applied amount after its currency prefix.
                    activity.returnToRecords = false;
                    activity.orderDetailsBinding.amountRow.setVisibility(View.VISIBLE);
                    activity.orderDetailsBinding.detailRow.setVisibility(View.VISIBLE);

                    String applyAmount = activity.orderDetail.getApplyAmount();
                    if (!TextUtils.isEmpty(applyAmount)) {
                        String amountStr = activity.orderDetail.getApplyAmountCurr();
                        activity.orderDetailsBinding.amountText.setText(String.format("%s %s", activity.formatAmount(amountStr),
                            FormatTools.decimalFormatDbLPrice(applyAmount)));
                    }

                    activity.orderDetailsBinding.payRow.setVisibility(View.VISIBLE);
                    // The real paid-out amount goes into the same amountValueText the deposit path
                    // uses, followed by the session id.
                    String realAmount = activity.orderDetail.getRealAmount();
                    if (!TextUtils.isEmpty(realAmount)) {
                        activity.orderDetailsBinding.amountValueText.setText(String.format("%s %s", FormatTools.decimalFormatDbLPrice(realAmount),
                            activity.sessionId));
                    }
                    // The fee row is shown first and hidden again when the fee is empty; a
                    // non-empty fee carries the applied-amount currency prefix.
                    activity.orderDetailsBinding.serviceFeeRow.setVisibility(View.VISIBLE);
                    String fee = activity.orderDetail.getServiceFee();
                    if (!TextUtils.isEmpty(fee)) {
                        String feeStr = activity.orderDetail.getApplyAmountCurr();
                        activity.orderDetailsBinding.serviceFeeText.setText(String.format("%s %s", activity.formatAmount(feeStr),
                            FormatTools.decimalFormatDbLPrice(fee)));
                    }
                    if (TextUtils.isEmpty(fee)) {
                        activity.orderDetailsBinding.serviceFeeRow.setVisibility(View.GONE);
                    }

                    //收款账号
                    activity.orderDetailsBinding.mobileRow.setVisibility(View.VISIBLE);
                    activity.orderDetailsBinding.nameRow.setVisibility(View.VISIBLE);
                    activity.orderDetailsBinding.bankRow.setVisibility(View.VISIBLE);
                    activity.orderDetailsBinding.accountRow.setVisibility(View.VISIBLE);
                    //mobile
                    String mobile = activity.orderDetail.getMobile();
                    // The IFSC value is used only by the India bank-card branch below.
                    String ifsc = activity.orderDetail.getIfsc();
                    activity.orderDetailsBinding.payMethodText.setText(activity.getAppResources().getString(R.string.ima_text_pay_method_first_uppercase));
                    String strMobile;
                    String payeeName;
                    // The payee row depends on country: Indonesia and Nigeria prefix the mobile
                    // with a phone-head string, India with the area code plus two spaces (area
                    // code "A" and mobile "M" give "A  M"), and any other country shows the Paytm
                    // name under a name label.
                    if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                        String header = activity.getAppResources().getString(R.string.ima_text_inni_phone_head);
                        strMobile = activity.getAppResources().getString(R.string.tv_mobile_number);
                        payeeName = "" + header + mobile;
                    } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                        String header = activity.getAppResources().getString(R.string.ima_text_nigeria_phone_head);
                        strMobile = activity.getAppResources().getString(R.string.tv_mobile_number);
                        payeeName = "" + header + mobile;
                    } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                        String header = AppHelper.getAreaCodeByCountry(activity.countryCode);
                        strMobile = activity.getAppResources().getString(R.string.tv_mobile_number);
                        payeeName = "" + (header + "  ") + mobile;
                    } else {
                        strMobile = activity.getAppResources().getString(R.string.ima_text_name);
                        payeeName = paytmName;
                    }
                    activity.orderDetailsBinding.nameLabel.setText(strMobile);
                    // The label is always written, but an empty payee leaves the value view's
                    // previous text.
                    if (!TextUtils.isEmpty(payeeName)) {
                        activity.orderDetailsBinding.payeeNameText.setText(payeeName);
                    }
                    //03 for pix, 01 for bank card
                    if ("03".equals(activity.collectionType)) {
                        //pix card
                        activity.setChannelIcon(activity.orderDetailsBinding.methodTitleText, R.mipmap.icon_withdraw_pix);
                        // CPF-type pix keys: with a phone number three rows show phone, pix type
                        // and formatted key; without one the pix type and key move up into rows
                        // one and two and pixRow's visibility is left unchanged.
                        if ("CPF".equals(pixType)) {
                            if (!TextUtils.isEmpty(paytmNo)) {
                                activity.orderDetailsBinding.label1.setText(activity.getAppResources().getString(R.string.tv_telephone_number));
                                String phone = activity.getAppResources().getString(R.string.ima_text_brazil_phone_head) + paytmNo;
                                activity.orderDetailsBinding.value1.setText(phone);
                                activity.orderDetailsBinding.label2.setText(activity.getAppResources().getString(R.string.ima_text_pix_number));
                                activity.orderDetailsBinding.value2.setText(pixType);
                                activity.orderDetailsBinding.pixRow.setVisibility(View.VISIBLE);
                                activity.orderDetailsBinding.label3.setText(activity.getAppResources().getString(R.string.ima_text_do_pix));
                                // compareCPF formats the key and its result is turned into text
                                // with toString.
                                activity.orderDetailsBinding.value3.setText(FormatTools.compareCPF(pixKey).toString());
                            } else {
                                activity.orderDetailsBinding.label1.setText(activity.getAppResources().getString(R.string.ima_text_pix_number));
                                activity.orderDetailsBinding.value1.setText(pixType);
                                activity.orderDetailsBinding.label2.setText(activity.getAppResources().getString(R.string.ima_text_do_pix));
                                activity.orderDetailsBinding.value2.setText(FormatTools.compareCPF(pixKey).toString());
                            }
                        } else if ("PHONE".equals(pixType)) {
                            // Phone-type pix keys show the formatted CPF document, the phone label
                            // as the key type, and the key itself after the phone-head prefix.
                            activity.orderDetailsBinding.label1.setText(activity.getAppResources().getString(R.string.ima_text_cpf));
                            if (!TextUtils.isEmpty(document)) {
                                activity.orderDetailsBinding.value1.setText(FormatTools.compareCPF(document).toString());
                            }
                            activity.orderDetailsBinding.label2.setText(activity.getAppResources().getString(R.string.ima_text_pix_number));
                            activity.orderDetailsBinding.value2.setText(activity.getAppResources().getString(R.string.tv_telephone_number));
                            activity.orderDetailsBinding.pixRow.setVisibility(View.VISIBLE);
                            activity.orderDetailsBinding.label3.setText(activity.getAppResources().getString(R.string.ima_text_do_pix));
                            activity.orderDetailsBinding.value3.setText(activity.getAppResources().getString(R.string.ima_text_brazil_phone_head) + pixKey);
                        } else { //EVP & EMAIL
                            // EVP, EMAIL and any other pix type: the CPF document comes first.
                            // With a phone number four rows are used, the fourth through
                            // bankRowExtra; without one the key type and key take rows two and
                            // three.
                            activity.orderDetailsBinding.label1.setText(activity.getAppResources().getString(R.string.ima_text_cpf));
                            if (!TextUtils.isEmpty(document)) {
                                activity.orderDetailsBinding.value1.setText(FormatTools.compareCPF(document).toString());
                            }
                            if (!TextUtils.isEmpty(paytmNo)) {
                                activity.orderDetailsBinding.label2.setText(activity.getAppResources().getString(R.string.tv_telephone_number));
                                String phone = activity.getAppResources().getString(R.string.ima_text_brazil_phone_head) + paytmNo;
                                activity.orderDetailsBinding.value2.setText(phone);
                                activity.orderDetailsBinding.pixRow.setVisibility(View.VISIBLE);

                                activity.orderDetailsBinding.label3.setText(activity.getAppResources().getString(R.string.ima_text_pix_number));

                                // Only EVP and EMAIL get a type value; any other pixType leaves
                                // value3 unchanged.
                                if ("EVP".equals(pixType)) {
                                    activity.orderDetailsBinding.value3.setText(activity.getAppResources().getString(R.string.ima_text_copy_des_title));
                                } else if ("EMAIL".equals(pixType)) {
                                    activity.orderDetailsBinding.value3.setText(activity.getAppResources().getString(R.string.tv_email));
                                }

                                activity.orderDetailsBinding.bankRowExtra.setVisibility(View.VISIBLE);
                                activity.orderDetailsBinding.label4.setText(activity.getAppResources().getString(R.string.ima_text_do_pix));
                                activity.orderDetailsBinding.value4.setText(pixKey);
                            } else {
                                activity.orderDetailsBinding.label2.setText(activity.getAppResources().getString(R.string.ima_text_pix_number));
                                if ("EVP".equals(pixType)) {
                                    activity.orderDetailsBinding.value2.setText(activity.getAppResources().getString(R.string.ima_text_copy_des_title));
                                } else if ("EMAIL".equals(pixType)) {
                                    activity.orderDetailsBinding.value2.setText(activity.getAppResources().getString(R.string.tv_email));
                                }
                                activity.orderDetailsBinding.pixRow.setVisibility(View.VISIBLE);
                                activity.orderDetailsBinding.label3.setText(activity.getAppResources().getString(R.string.ima_text_do_pix));
                                activity.orderDetailsBinding.value3.setText(pixKey);
                            }
                        }
                    } else if ("01".equals(activity.collectionType)) {
                        //bank card
                        String bankName = activity.orderDetail.getBankName();
                        String bankAccount = activity.orderDetail.getBankNum();
                        // The branch number serves as the bank code in the default-country layout.
                        String bankCode = activity.orderDetail.getBankBranchNumber();
                        String checkDigit = activity.orderDetail.getBankAccountDigit();
                        String branchName = activity.orderDetail.getBankBranchName();

                        activity.orderDetailsBinding.methodTitleText.setText(activity.getAppResources().getString(R.string.tv_bank_card));
                        String label4;
                        String value4 = null;
                        // Anything but exact "SAVINGS", null included, gets the checking label;
                        // value4 keeps this only in the default-country branch, since the other
                        // three branches overwrite it.
                        if (activity.orderDetail.getBankAccountType() != null &&
                            "SAVINGS".equals(activity.orderDetail.getBankAccountType())) {
                            value4 = activity.getAppResources().getString(R.string.ima_text_saving_big);
                        } else {
                            value4 = activity.getAppResources().getString(R.string.ima_text_checking_big);
                        }
                        // Both extra rows are shown up front; Nigeria and India hide bankRowExtra
                        // again because they fill only three rows.
                        activity.orderDetailsBinding.pixRow.setVisibility(View.VISIBLE);
                        activity.orderDetailsBinding.bankRowExtra.setVisibility(View.VISIBLE);
                        String label1;
                        String label2;
                        String label3;
                        String value1 = null;
                        String value2 = null;
                        String value3 = null;
                        // Indonesia: email, full name, bank name and bank account number.
                        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                            label1 = activity.getAppResources().getString(R.string.ima_text_email_address);
                            label2 = activity.getAppResources().getString(R.string.ima_text_full_name);
                            label3 = activity.getAppResources().getString(R.string.ima_text_bank_name);
                            label4 = activity.getAppResources().getString(R.string.ima_text_bank_account_number);

                            value1 = email;
                            value2 = paytmName;
                            value3 = bankName;
                            value4 = bankAccount;
                        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                            // Nigeria: account name, bank name and account number; the fourth row
                            // is blanked and hidden.
                            label1 = activity.getAppResources().getString(R.string.ima_text_account_name_hint);
                            label2 = activity.getAppResources().getString(R.string.ima_text_bank_name);
                            label3 = activity.getAppResources().getString(R.string.ima_text_bank_account_number);
                            label4 = "";

                            value1 = paytmName;
                            value2 = bankName;
                            value3 = bankAccount;
                            value4 = "";
                            activity.orderDetailsBinding.bankRowExtra.setVisibility(View.GONE);
                        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(activity.countryCode)) {
                            // India: account name, account number and IFSC code; the fourth row is
                            // blanked and hidden.
                            label1 = activity.getAppResources().getString(R.string.ima_text_account_name_hint);
                            label2 = activity.getAppResources().getString(R.string.ima_text_bank_account_number);
                            label3 = activity.getAppResources().getString(R.string.ima_text_ifsc_hint);
                            label4 = "";

                            value1 = paytmName;
                            value2 = bankAccount;
                            value3 = ifsc;
                            value4 = "";
                            activity.orderDetailsBinding.bankRowExtra.setVisibility(View.GONE);
                        } else {
                            // Default layout: CPF, bank name with branch and code, account number
                            // built from paytmNo with the check digit, and account type. E.g.
                            // bankName "B", branchName "X", bankCode "12" give "BX(12)"; paytmNo
                            // "123" and checkDigit "4" give "123-4". Each value stays null when
                            // its source field is empty.
                            label1 = activity.getAppResources().getString(R.string.ima_text_cpf);
                            label2 = activity.getAppResources().getString(R.string.ima_text_bank_name);
                            label3 = activity.getAppResources().getString(R.string.ima_text_bank_account_number);
                            label4 = activity.getAppResources().getString(R.string.ima_text_bank_account_type);

                            if (!TextUtils.isEmpty(document)) {
                                value1 = FormatTools.compareCPF(document).toString();
                            }
                            if (!TextUtils.isEmpty(bankName)) {
                                value2 = String.format("%s%s(%s)", bankName, branchName, bankCode);
                            }
                            if (!TextUtils.isEmpty(paytmNo)) {
                                value3 = String.format("%s-%s", paytmNo, checkDigit);
                            }
                        }
                        // Labels are written unconditionally, while values below are written only
                        // when non-empty, so an empty value leaves the view's current text.
                        activity.orderDetailsBinding.label1.setText(label1);
                        activity.orderDetailsBinding.label2.setText(label2);
                        activity.orderDetailsBinding.label3.setText(label3);
                        activity.orderDetailsBinding.label4.setText(label4);

                        // setCompoundDrawables draws with the drawable's existing bounds, so they
                        // are set to its minimum size first; without bounds the icon would have no
                        // size.
                        Drawable drawables = activity.getResources().getDrawable(R.mipmap.icon_redict_card_2);
                        drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                        activity.orderDetailsBinding.methodTitleText.setCompoundDrawables(drawables, null, null, null);

                        if (!TextUtils.isEmpty(value1)) {
                            activity.orderDetailsBinding.value1.setText(value1);
                        }
                        if (!TextUtils.isEmpty(value2)) {
                            activity.orderDetailsBinding.value2.setText(value2);
                        }
                        if (!TextUtils.isEmpty(value3)) {
                            activity.orderDetailsBinding.value3.setText(value3);
                        }
                        if (!TextUtils.isEmpty(value4)) {
                            activity.orderDetailsBinding.value4.setText(value4);
                        }
                    }
                }
                // trade status
                List<ImaOrderDetailBean.ProcessStatus> list = activity.orderDetail.getProcessStatus();
                // Sorted in place on the bean's own list with the shared comparator before the
                // first entry is inspected.
                if (list != null) {
                    Collections.sort(list, ProcessStatusComparator.INSTANCE);
                }

                if (list != null && list.size() > 0) {
                    ImaOrderDetailBean.ProcessStatus firstStatus = list.get(0);
                    if (firstStatus != null) {
                        // When the first sorted entry has orderOld "01", the timeline collapses to
                        // at most two synthetic entries: a start with status "0", type 1 and the
                        // first entry's time, and an end built from the last entry.
                        if ("01".equals(firstStatus.getOrderOld())) {
                            List<ImaOrderDetailBean.ProcessStatus> shortTimeline = new ArrayList<>();
                            ImaOrderDetailBean.ProcessStatus startStatus = new ImaOrderDetailBean.ProcessStatus();
                            ImaOrderDetailBean.ProcessStatus endStatus = new ImaOrderDetailBean.ProcessStatus();

                            startStatus.setStatus("0");
                            startStatus.setTime(firstStatus.getTime());
                            startStatus.setType(1);

                            shortTimeline.add(startStatus);

                            // Index of the last entry in the full sorted list, read before the
                            // list is replaced by the short timeline.
                            int allSize = list.size() - 1;
                            ImaOrderDetailBean.ProcessStatus lastStatus = list.get(allSize);
                            if (lastStatus != null) {
                                // A last status of 01, 02, 03, 05 or 08 is copied with its time;
                                // any other becomes an end of "01" with type -1 and no time. If
                                // the last entry is null, only the start entry remains.
                                if ("01".equals(lastStatus.getStatus()) ||
                                    "02".equals(lastStatus.getStatus()) ||
                                    "03".equals(lastStatus.getStatus()) ||
                                    "05".equals(lastStatus.getStatus()) ||
                                    "08".equals(lastStatus.getStatus())) {
                                    endStatus.setStatus(lastStatus.getStatus());
                                    endStatus.setTime(lastStatus.getTime());
                                } else {
                                    endStatus.setStatus("01");
                                    endStatus.setType(-1);
                                }
                                shortTimeline.add(endStatus);
                            }
                            list = shortTimeline;
                        }
                    }
                }

                // Marks where the timeline ends: the first type -1 entry at an index above 0 tags
                // its predecessor 1 and marks it last, then stops; otherwise the final entry is
                // marked last. E.g. [start, end(type -1)] marks start; [A, B, C] with no -1 marks
                // C. A type -1 at index 0 is passed over.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        ImaOrderDetailBean.ProcessStatus processStatus = list.get(i);
                        if (processStatus.getType() == -1 && i > 0) {
                            ImaOrderDetailBean.ProcessStatus processStatusBefore = list.get(i - 1);
                            processStatusBefore.setTag(1);
                            processStatusBefore.setLastItem(true);
                            break;
                        }
                        if (i == (list.size() - 1)) {
                            processStatus.setLastItem(true);
                        }

                    }
                }
                if (list != null) {
                    // The adapter's fields are replaced and showAll and expanded reset to false
                    // before notifyDataSetChanged, so each new result redraws collapsed; pay type
                    // "07" sets redeemDemo.
                    TransactionStateAdapter adapter = activity.paymentAdapter;
                    adapter.redeemDemo = "07".equals(activity.orderDetail.getPayType());
                    adapter.paymentCode = activity.orderDetail.getPaymentCode();
                    adapter.statusList = list;
                    // This is the value stamped at the top, so it equals the callback's orderCode.
                    adapter.orderCode = activity.orderDetail.getOrderCode();
                    adapter.showAll = false;
                    adapter.expanded = false;
                    adapter.notifyDataSetChanged();
                    // The status row appears only for order code 2 with order status "0"; it is
                    // touched only when a status list exists.
                    if ("0".equals(activity.orderDetail.getOrderStatus()) && activity.orderDetail.getOrderCode() == 2) {
                        activity.orderDetailsBinding.statusRow.setVisibility(View.VISIBLE);
                    } else {
                        activity.orderDetailsBinding.statusRow.setVisibility(View.GONE);
                    }
                }
            }
            // Success tracking runs for every bean payload after the layout is filled, recording
            // order number and status.
            EventTracker.getInstance().trackEventWithRemark("order_detail", "transaction_detail", "response",
                "order No:" + activity.orderDetail.getOrderNo() + ", order statue:" + activity.orderDetail.getOrderStatus());
        }

    }
}
