package com.gallazo.app.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.tracking.CodeFocusListener;
import app.tracking.CodeTextWatcher;
import app.tracking.KeyHandler;

/**
 * Six boxes for a one-time code. A transparent edit field over the boxes takes the keyboard; each
 * typed digit moves into the next box, backspace removes the last one. The listener hears every
 * change and the completed code.
 */
public class VerificationCodeInputView extends FrameLayout {
    public static final int CODE_LENGTH = 6;

    public final Context context;
    public final List<String> codeList = new ArrayList<>();
    /** The same list as codeList. */
    public final List<String> inputCodes = codeList;
    /** Index of the box the next digit goes into. */
    public int inputIndex;
    /** 0 idle, 1 typing, 2 error: an error clears the code on the next focus. */
    public int inputState;
    public int borderWidth;
    public boolean clearOnFocus = true;
    public final EditText inputEdit;
    public final TextView[] codeViews = new TextView[CODE_LENGTH];
    public OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LinearLayout row = new LinearLayout(context);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            row.addView(box, params);
            codeViews[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inputEdit = new EditText(context);
        inputEdit.setBackgroundColor(Color.TRANSPARENT);
        inputEdit.setTextColor(Color.TRANSPARENT);
        inputEdit.setCursorVisible(false);
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputEdit.addTextChangedListener(new CodeTextWatcher(this));
        inputEdit.setOnKeyListener(new KeyHandler(this, 0));
        inputEdit.setOnFocusChangeListener(new CodeFocusListener(this));
        addView(inputEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshCodes();
    }

    /** Appends the digits of code until all boxes are filled; a full code is reported. */
    public void setCode(String code) {
        if (code == null) {
            return;
        }
        for (char c : code.toCharArray()) {
            if (codeList.size() < CODE_LENGTH && Character.isDigit(c)) {
                codeList.add(String.valueOf(c));
            }
        }
        refreshCodes();
        if (codeList.size() == CODE_LENGTH && onInputListener != null) {
            onInputListener.onComplete(getCode());
        }
    }

    public String getCode() {
        StringBuilder builder = new StringBuilder();
        for (String digit : codeList) {
            builder.append(digit);
        }
        return builder.toString();
    }

    public void refreshCodes() {
        inputIndex = codeList.size();
        for (int i = 0; i < CODE_LENGTH; i++) {
            codeViews[i].setText(i < codeList.size() ? codeList.get(i) : "");
        }
        updateBorder();
        if (codeList.size() < CODE_LENGTH && onInputListener != null) {
            onInputListener.onInput(getCode());
        }
    }

    public void updateCodeViews() {
        refreshCodes();
    }

    /** Error boxes are red, the box taking the next digit is blue, the others grey. */
    public void updateBorder() {
        int stroke = Math.max(borderWidth, 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            int color;
            if (inputState == 2) {
                color = Color.RED;
            } else if (i == inputIndex && borderWidth > 0) {
                color = Color.BLUE;
            } else {
                color = Color.LTGRAY;
            }
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(stroke, color);
            codeViews[i].setBackground(border);
        }
    }

    public void setStatusType(int statusType) {
        inputState = statusType;
        updateBorder();
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    public void focusInput() {
        inputEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onInput(String code);
    }
}
