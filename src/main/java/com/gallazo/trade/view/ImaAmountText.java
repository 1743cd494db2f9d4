/*
 * Auto-fitting text view that, under trading model B and for user type 10, replaces the currency
 * symbol in its text with a coin icon sized to the text. The amountType attribute chooses how: 0
 * strips the symbol and shows the icon as a left compound drawable, and any other value swaps the
 * symbol for an inline image span. A text watcher reruns this after every text change, and
 * setUserType reruns it at once. A userType of 0 or less falls back to the app-wide user type.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.utils.ImaScreenUtils;

import me.grantland.widget.AutofitTextView;

public class ImaAmountText extends AutofitTextView {

    public final Context context;
    public Bitmap amountIcon;
    public int amountType = 0;
    /**
     * Records whether the icon is currently applied, so it is added or removed only when that
     * state changes.
     */
    public boolean iconShown;
    /**
     * Per-view override of the user type; -1 means unset.
     */
    public int userType = -1;
    /**
     * Fixed at construction from the country configuration's coin label.
     */
    public final String currencySymbol;

    public ImaAmountText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ImaAmountText);
        if (ta!=null){
            // Reads attribute index 0 of the ImaAmountText styleable; a missing attribute keeps
            // the default 0.
            amountType = ta.getInt(0, amountType);
            ta.recycle();
        }
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For amountType 0 the icon is touched only in model B; other types always call
                // updateAmountSpan, which checks model B itself.
                if (amountType==0){
                    if (TradingModelManager.isModelB()){
                        if (userType<=0){
                            //userType 未设置时使用全局的用户类型
                            updateCurrencyIcon(IMTradeApp.instance.userType);
                        }else {
                            updateCurrencyIcon(userType);
                        }
                    }
                }else {
                    if (userType<=0){
                        //userType 未设置时使用全局的用户类型
                        updateAmountSpan(IMTradeApp.instance.userType);
                    }else {
                        updateAmountSpan(userType);
                    }
                }

            }
        });
    }

    private Resources getAResource() {
        return IMTradeApp.instance.getResources();
    }

    private int getAmountIconByTextSize() {
        int imageResId;
        // The text size is converted from pixels to dp and bucketed in steps of 2. For example, 45
        // px at density 3 gives 15, which falls in [14, 16) and picks icon_coin_sign_14; below 10
        // picks the 8 icon, and 20 or more picks the 20 icon.
        float textSize = ImaScreenUtils.px2dip(context, this.getTextSize());
        if (textSize < 10) {
            imageResId = R.mipmap.icon_coin_sign_8;
        } else if (textSize >= 10 && textSize < 12) {
            imageResId = R.mipmap.icon_coin_sign_10;
        } else if (textSize >= 12 && textSize < 14) {
            imageResId = R.mipmap.icon_coin_sign_12;
        } else if (textSize >= 14 && textSize < 16) {
            imageResId = R.mipmap.icon_coin_sign_14;
        } else if (textSize >= 16 && textSize < 18) {
            imageResId = R.mipmap.icon_coin_sign_16;
        } else if (textSize >= 18 && textSize < 20) {
            imageResId = R.mipmap.icon_coin_sign_18;
        } else {
            imageResId = R.mipmap.icon_coin_sign_20;
        }
        return imageResId;
    }

    /**
     * 设置数字文本左边的币种图标
     *
     * @param textUserType
     */
    public void updateCurrencyIcon(int textUserType) {

        if (textUserType == 10) {
            String content = getText().toString().trim();
            // The symbol is removed because the icon stands in for it; with symbol "S", "S100"
            // becomes "100".
            if (!TextUtils.isEmpty(content) && content.contains(currencySymbol)) {
                setText(content.replace(currencySymbol, ""));
            }
            if (!iconShown) {
                //显示币种图标
                Drawable drawable = getAResource().getDrawable(getAmountIconByTextSize());
                // Bounds must be set here because setCompoundDrawables draws with the drawable's
                // current bounds, unlike the WithIntrinsicBounds variant.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Leaves a 2 dp gap between the icon and the digits.
                setCompoundDrawablePadding(ImaScreenUtils.dip2px(context, 2));
                setCompoundDrawables(drawable, null, null, null);
                iconShown = true;
            }
        } else {
            // Any user type other than 10 removes the icon if one is shown.
            if (iconShown) {
                //隐藏币种图标
                setCompoundDrawables(null, null, null, null);
                iconShown = false;
            }
        }
    }

    public void updateAmountSpan(int textUserType) {
        String currencyCode = this.currencySymbol;
        // Any exception while building the span is caught below and only printed, leaving the text
        // as it was last set.
        try {
            if (TradingModelManager.isModelB()) {

                if (textUserType == 10) {
                    CharSequence charSequence = getText();
                    String content = charSequence.toString().trim();

                    // Requires the symbol to be non-empty and present; start is measured in the
                    // trimmed text.
                    if (!TextUtils.isEmpty(content) && content.contains(currencyCode) && !TextUtils.isEmpty(currencyCode)) {

                        int start = content.indexOf(currencyCode);

                        if (start != -1) {
                            SpannableStringBuilder spannable;

                            if (charSequence instanceof SpannableStringBuilder) {
                                spannable = (SpannableStringBuilder) charSequence;
                                int ei = spannable.toString().indexOf(currencyCode);
                                if (ei > -1) {
                                    // In an existing builder the symbol is replaced in place,
                                    // which keeps its other spans.
                                    spannable.replace(ei, ei + currencyCode.length(), "  ");
                                }
                            } else {
                                //替换原文本币种符号
                                content = content.replace(currencyCode, "  ");
                                spannable = new SpannableStringBuilder(content);
                            }

                            // The image covers one character at the symbol's old position, the
                            // first of the two spaces; with symbol "S", "S100" becomes "  100" and
                            // the span covers index 0.
                            int end = start + 1;
                            if (end <= content.length()) {
                                //设置图片Span
                                int iconRes = getAmountIconByTextSize();

                                if (iconRes != 0) {
                                    // The bitmap is decoded again on each call and kept in
                                    // amountIcon.
                                    amountIcon = BitmapFactory.decodeResource(this.getResources(), iconRes);
                                    if (amountIcon != null) {
                                        ImageSpan span = new CenterImageSpan(context, amountIcon, ImageSpan.ALIGN_CENTER);
                                        spannable.setSpan(span, start, end,
                                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }

                            setText(spannable);

                        }

                    }

                    // In this mode iconShown only records that the span path ran; no compound
                    // drawable is set.
                    if (!iconShown) {
                        iconShown = true;
                    }
                } else {
                    if (iconShown) {
                        //隐藏币种图标
                        setCompoundDrawables(null, null, null, null);
                        iconShown = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the override and reapplies the icon or span to the current text at once, using the
     * same fallback to the app-wide user type as the watcher.
     */
    public void setUserType(int userType) {
        this.userType = userType;


        if (amountType==0){
            if (TradingModelManager.isModelB()){
                if (this.userType<=0){
                    //userType 未设置时使用全局的用户类型
                    updateCurrencyIcon(IMTradeApp.instance.userType);
                }else {
                    updateCurrencyIcon(this.userType);
                }
            }
        }else {
            if (userType<=0){
                //userType 未设置时使用全局的用户类型
                updateAmountSpan(IMTradeApp.instance.userType);
            }else {
                updateAmountSpan(userType);
            }
        }

    }


}
