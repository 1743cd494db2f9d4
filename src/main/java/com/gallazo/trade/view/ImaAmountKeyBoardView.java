/*
 * A numeric keypad for entering an amount. The typed value is kept in a StringBuilder, and every
 * change is reported to a listener cast to KeyboardInputBridge. The constructor inflates the
 * layout and uses bindKey to bind ten digit keys, one decimal key and a delete key. The decimal
 * key is ',' or '.' depending on configuration. The clean flag decides whether a key edits the
 * builder as it stands or first reloads it from the displayed text. setAmountText turns the flag
 * on and any key press turns it off. setInput shows a value followed by a trailing space, which
 * the reload trims off again. Each key press first clears the message area through
 * hideInputMessage.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;

import app.tracking.KeyboardInputBridge;
import app.tracking.ShadowDrawable;

import ui.widget.DecimalInputWatcher;

public class ImaAmountKeyBoardView extends LinearLayout {

    /**
     * The builder holding the value. setInput swaps in the caller's builder, so after that call
     * the view and the caller edit one shared object.
     */
    public StringBuilder inputBuilder = new StringBuilder();//存储输入的值
    public KeyboardListener listener;
    public TextView inputView, keypadMsgView, titleView, subTitleView, clickView;
    public LinearLayout inputLayout, msgLayout;
    public ImageView pointIcon;
    public TextView currencyFloat, currencyFloat2, currencyPoint;
    public Animation blinkAnimation;
    public RelativeLayout pointLayout, deleteLayout;
    public String amountMin = "20";
    /**
     * When true, the next key works on inputBuilder directly, and a digit key replaces its whole
     * content. When false, the builder is rebuilt from inputView's text before the key is applied.
     */
    public boolean clean = true;
    public String currency;
    public ImageView clickIcon;


    public ImaAmountKeyBoardView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_amount_keyboard, this, true);
        LinearLayout amount_layout = (LinearLayout) view.findViewById(R.id.view_amount_layout);
        final ImageView deleteIV = (ImageView) view.findViewById(R.id.img_delete);

        // The shadow is attached only when the layout contains the amount panel.
        if (amount_layout != null) {
            ShadowDrawable.attach(amount_layout, Color.parseColor("#FFFFFF"), ImaScreenUtils.dip2px(context, 8)
                    , Color.parseColor("#33030E3B")
                    , ImaScreenUtils.dip2px(context, 4), 0, 0);
        }


        // The currency text is shown next to the amount and later stripped from the maximum in
        // setAmount_max.
        currency = IMConfigUtils.getInstance().getCurrencyUSD();
        bindKey((TextView) view.findViewById(R.id.view_one), "1");
        bindKey((TextView) view.findViewById(R.id.view_two), "2");
        bindKey((TextView) view.findViewById(R.id.view_three), "3");
        bindKey((TextView) view.findViewById(R.id.view_four), "4");
        bindKey((TextView) view.findViewById(R.id.view_five), "5");
        bindKey((TextView) view.findViewById(R.id.view_six), "6");
        bindKey((TextView) view.findViewById(R.id.view_seven), "7");
        bindKey((TextView) view.findViewById(R.id.view_eight), "8");
        bindKey((TextView) view.findViewById(R.id.view_nine), "9");
        bindKey((TextView) view.findViewById(R.id.view_zero), "0");
        pointLayout = (RelativeLayout) view.findViewById(R.id.view_point);
        pointIcon = (ImageView) view.findViewById(R.id.iv_point);


        // The configuration picks the decimal separator. The point key then types either ',' or
        // '.', and its icon matches, so only one of the two separator branches in bindKey is
        // reachable for a given setting.
        if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
            pointIcon.setImageResource(R.mipmap.ima_dot_comma_black);
            bindKey(pointLayout, ",");
        } else {
            pointIcon.setImageResource(R.mipmap.ima_dot_black);
            bindKey(pointLayout, ".");
        }
        deleteLayout = (RelativeLayout) view.findViewById(R.id.view_delete);
        bindKey(deleteLayout, "delete");
        // A long press on delete is handled by a separate listener that receives this view.
        deleteLayout.setOnLongClickListener(new keyboard.DeleteKeyLongClickListener(this));
        titleView = (TextView) view.findViewById(R.id.tv_title);
        subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        clickView = (TextView) view.findViewById(R.id.tv_click);
        clickIcon = (ImageView) view.findViewById(R.id.img_click);
        msgLayout = (LinearLayout) view.findViewById(R.id.layout_msg);
        keypadMsgView = (TextView) view.findViewById(R.id.view_numeric_keypad_msg);
        inputLayout = (LinearLayout) view.findViewById(R.id.view_input_layout);

        currencyFloat = (TextView) view.findViewById(R.id.view_currency_flaot);
        currencyFloat2 = (TextView) view.findViewById(R.id.view_currency_flaot2);
        currencyPoint = (TextView) view.findViewById(R.id.view_currency_point);
        TextView currencyTv = (TextView) view.findViewById(R.id.view_currency);

        currencyTv.setText(currency);

        inputView = (TextView) view.findViewById(R.id.view_input_numeric_keypad);
        inputView.addTextChangedListener(new DecimalInputWatcher());

        // The display cannot take focus or clicks, so its text changes only through calls such as
        // setInput and never through the system keyboard.
        inputView.setFocusable(false);
        inputView.setFocusableInTouchMode(false);
        inputView.setClickable(false);

    }

    /**
     * Gives a key the half-opacity touch feedback and a click handler that edits inputBuilder
     * according to the key string: a digit, ".", "," or "delete".
     */
    public void bindKey(View view, final String key) {
        View[] viewArray = new View[]{view};
        for (View keyView : viewArray) {
            setViewTouchCall(keyView);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any error background and message before the key takes effect.
                hideInputMessage();

                if (clean) {
                    // Clean mode, point key: a point is appended to whatever the builder holds.
                    // After setAmountText("20"), pressing it gives "20.". When the builder was
                    // empty, the lone separator also clears the input background.
                    if (key.equals(".")) {
                        if (!inputBuilder.toString().contains(".")) {
                            inputBuilder.append(".");
                            if (inputBuilder.toString().length() == 1) {
                                clearInputBackground();
                            }
                            ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                        } else {
                            // A point is already present. The loop puts the same character back at
                            // each match, so the text stays as it was, and no listener call is
                            // made.
                            char[] chars = inputBuilder.toString().toCharArray();
                            for (int i = 0; i < chars.length; i++) {
                                if (String.valueOf(chars[i]).equals(".")) {
                                    inputBuilder.deleteCharAt(i);
                                    inputBuilder.insert(i, key);
                                }
                            }
                            String result = inputBuilder.toString();
                            if (result.equals(".")) {
                                clearInputBackground();
                            }
                        }
                    } else if (key.equals(",")) {
                        if (!inputBuilder.toString().contains(",")) {
                            inputBuilder.append(",");
                            if (inputBuilder.toString().length() == 1) {
                                clearInputBackground();
                            }
                            ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                        } else {
                            char[] chars = inputBuilder.toString().toCharArray();
                            for (int i = 0; i < chars.length; i++) {
                                if (String.valueOf(chars[i]).equals(",")) {
                                    inputBuilder.deleteCharAt(i);
                                    inputBuilder.insert(i, key);
                                }
                            }
                            String result = inputBuilder.toString();
                            if (result.equals(",")) {
                                clearInputBackground();
                            }
                        }
                    } else if (key.equals("delete")) { // 删除
                        // Clean-mode delete removes the last character. For example "25" becomes
                        // "2", and "5" becomes "", which is then replaced by "0" so the value
                        // never goes empty.
                        int len = inputBuilder.length() - 1;
                        if (len >= 0) {
                            inputBuilder = inputBuilder.deleteCharAt(len);
                        }
                        String result = inputBuilder.toString();
                        if (result.equals("") || inputBuilder.toString() == null) {
                            clearInputBackground();
                            inputBuilder.append("0");
                        }
                        // A buffer that is exactly "." has no digits, so the input background is
                        // cleared as it is for an empty one.
                        if (inputBuilder.toString().contains(".") && inputBuilder.toString().length() == 1) {
                            clearInputBackground();
                        }
                        ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                    } else {//输入数字
                        // In clean mode a digit starts a new amount rather than extending the old
                        // one: "20" followed by 7 gives "7".
                        if (inputBuilder.length() > 0) {
                            inputBuilder.setLength(0);
                            inputBuilder.append(key);
                        } else {
                            inputBuilder.append(key);
                        }
                        ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                    }
                    // After the first key the view stays in incremental mode until setAmountText
                    // or setIsClean(true) turns clean back on.
                    clean = false;
                } else {
                    // Incremental mode reloads the builder from the displayed text. trim() drops
                    // the trailing space that setInput adds, so the display is the source of truth
                    // for each edit.
                    inputBuilder.setLength(0);
                    String content = inputView.getText().toString().trim();
                    char[] contentChars = content.toCharArray();
                    for (int i = 0; i < contentChars.length; i++) {
                        inputBuilder.append(contentChars[i]);
                    }
                    // Delete works as in clean mode, except that the "0" is appended before the
                    // background is cleared.
                    if (key.equals("delete")) { // 删除
                        int len = inputBuilder.length() - 1;

                        if (len >= 0) {
                            inputBuilder = inputBuilder.deleteCharAt(len);
                        }
                        String result = inputBuilder.toString();
                        if (result.equals("") || inputBuilder.toString() == null) {
                            inputBuilder.append("0");
                            clearInputBackground();
                        }
                        if (inputBuilder.toString().contains(".") && inputBuilder.toString().length() == 1) {
                            clearInputBackground();
                        }
                        ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                    } else if (key.equals(".")) {
                        if (!inputBuilder.toString().contains(".")) {
                            inputBuilder.append(".");
                            if (inputBuilder.toString().length() == 1) {
                                clearInputBackground();
                            }
                            ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                        } else {
                            char[] chars = inputBuilder.toString().toCharArray();
                            for (int i = 0; i < chars.length; i++) {
                                if (String.valueOf(chars[i]).equals(".")) {
                                    inputBuilder.deleteCharAt(i);
                                    inputBuilder.insert(i, key);
                                }
                            }
                            String result = inputBuilder.toString();
                            if (result.equals(".")) {
                                clearInputBackground();
                            }
                        }
                    } else if (key.equals(",")) {
                        if (!inputBuilder.toString().contains(",")) {
                            inputBuilder.append(",");
                            if (inputBuilder.toString().length() == 1) {
                                clearInputBackground();
                            }
                            ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                        } else {
                            char[] chars = inputBuilder.toString().toCharArray();
                            for (int i = 0; i < chars.length; i++) {
                                if (String.valueOf(chars[i]).equals(",")) {
                                    inputBuilder.deleteCharAt(i);
                                    inputBuilder.insert(i, key);
                                }
                            }
                            String result = inputBuilder.toString();
                            if (result.equals(",")) {
                                clearInputBackground();
                            }
                        }
                    } else {
                        if (clean) {
                            inputBuilder.setLength(0);
                            clean = false;
                        }

                        // A lone "0" is dropped before the digit is added, so "0" followed by 7
                        // gives "7" rather than "07".
                        if (inputBuilder.toString().equals("0")) {
                            inputBuilder.deleteCharAt(0);
                        }
                        // Allows at most two digits after the separator by checking the last three
                        // characters. With "12.34", ".34" splits into ["", "34"], so the new digit
                        // is refused. With "12.3", "2.3" gives ["2", "3"], so the digit is
                        // appended to make "12.3x". With "12.", split drops the empty tail and
                        // leaves one part, so the digit is allowed.
                        if (content.length() >= 3) {
                            String preByDot = content.substring(content.length() - 3);
                            if (content.contains(".") && preByDot.contains(".")) {
                                String[] parts = preByDot.split("\\.");
                                if (parts.length > 1 && parts[1].length() >= 2) {
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                            } else if (content.contains(",") && preByDot.contains(",")) {
                                String[] parts = preByDot.split(",");
                                if (parts.length > 1 && parts[1].length() >= 2) {
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                            }
                        }
                        inputBuilder.append(key);
                        ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
                    }
                }
                // Every path through the handler, including the early returns at the decimal
                // limit, records the click once through the ThinkingData auto-track helper.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }

        });
    }

    public void setApplyButtonListener(ApplyButtonListener listener) {
    }

    public void setCurrentPopupWindow(PopupWindow currentPopupWindow) {
    }

    public void clearInputBackground() {
        inputLayout.setBackground(null);
    }

    /**
     * 设置按钮触摸响应监听器
     */
    public void setViewTouchCall(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new TouchAlphaListener());
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Runs at the start of every key press. It removes the input background and hides the message
     * row and its text, both kept in layout as INVISIBLE. The click hint is removed from layout as
     * GONE.
     */
    public void hideInputMessage() {
        inputLayout.setBackground(null);
        msgLayout.setVisibility(INVISIBLE);
        keypadMsgView.setVisibility(INVISIBLE);
        clickView.setVisibility(GONE);
    }

    public void setTitleTextView(String text) {
        titleView.setText(text);
    }

    public LinearLayout getLayout_msg() {
        return msgLayout;
    }

    /**
     * Adopts the given builder as inputBuilder and shows it with a trailing space, which the
     * incremental key path trims away. The three currency-fraction views are hidden each time.
     */
    public void setInput(StringBuilder input) {
        this.inputBuilder = input;
        if (input.toString() == null || "".equals(input.toString())) {
            clearInputBackground();
        }

        inputView.setText(input + " ");
        currencyPoint.setVisibility(GONE);
        currencyFloat.setVisibility(GONE);
        currencyFloat2.setVisibility(GONE);
    }

    public StringBuilder getStringBuilder() {
        return inputBuilder;
    }

    public TextView getViewAmountKeyboardMsg() {
        return keypadMsgView;
    }

    public TextView getViewClick() {
        return clickView;
    }

    public LinearLayout getView_input_layout() {
        return inputLayout;
    }

    public View getView_bg() {
        return null;
    }

    /**
     * Loads a preset amount and sets clean, so the next digit replaces the whole preset and the
     * point key extends it. The listener is told only if one has been set.
     */
    public void setAmountText(String amount) {
        setIsClean(true);
        inputBuilder.setLength(0);
        char[] chars = amount.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            inputBuilder.append(chars[i]);
        }
        if (listener != null) {
            ((KeyboardInputBridge) listener).onInputChanged(inputBuilder);
        }
    }

    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    public void setIsClean(boolean clean) {
        this.clean = clean;
    }

    /**
     * Builds the subtitle from the maximum. The currency text is removed first, and if nothing
     * remains, or the input was empty, the subtitle is left unchanged.
     */
    public void setAmount_max(String amount_max) {
        if (TextUtils.isEmpty(amount_max))
            return;
        amount_max = amount_max.replace(currency, "");
        if (TextUtils.isEmpty(amount_max))
            return;
        // The stripped number is formatted by FormatTools, then inserted with the currency into
        // the string resource format.
        String amountMax = FormatTools.decimalFormatDbLPrice(amount_max).toString();
        if (subTitleView != null) {
            subTitleView.setText(String.format(IMTradeApp.instance.getString(R.string.tv_investment_amount_max), currency, amountMax));
        }
    }

    /**
     * 显示点击提示文本，并隐藏图标
     */
    public void showClickText() {
        // The icon is hidden and its running animation cleared before the hint text is shown, so
        // the two never appear together.
        if (clickIcon != null) {
            clickIcon.setVisibility(View.GONE);

            // 清除图标的动画
            if (clickIcon != null) {
                clickIcon.clearAnimation();
            }
        }

        if (clickView != null) {
            clickView.setVisibility(View.VISIBLE);
        }
    }

    public interface KeyboardListener {
        void onInputChanged(StringBuilder amount);
    }

    public interface ApplyButtonListener {

    }
}
