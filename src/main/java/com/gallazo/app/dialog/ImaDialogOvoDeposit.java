/*
 * Shows a deposit dialog with an amount, a minutes-and-seconds countdown, a tappable instruction
 * line and repay and complete buttons. startCountdown runs a one-second CountDownTimer whose ticks
 * write each two-digit value into a pair of single-digit views through setDigits. When the timer
 * finishes, the exit listener is called. setupLinkText turns one word of the instruction into a
 * link that calls the action listener. Cancelling the dialog also stops the timer, so the exit
 * callback cannot fire after the dialog is gone.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;


import dialoglisteners.CompleteClickListener;
import dialoglisteners.MultiActionClickListener;

public class ImaDialogOvoDeposit extends ImaBaseDialog {

    public TextView amountText;
    public TextView minLeftText;
    public TextView minRightText;
    public TextView secondLeftText;
    public TextView secondRightText;
    public TextView contentText;
    public TextView completeButton;
    public TextView repayButton;
    public ImageView openAppIcon;

    /**
     * Holds at most one running timer; startCountdown cancels the previous one before replacing
     * it.
     */
    public CountDownTimer countDownTimer;
    public ActionListener onPositiveListener;
    public ExitListener onNegativeListener;

    public ImaDialogOvoDeposit(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    public final void startCountdown(long time) {
        // A zero or negative duration is ignored and any timer already running keeps going.
        if (time > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onFinish() {
                    if (onNegativeListener != null) {
                        onNegativeListener.onExit();
                    }
                }

                @Override
                public void onTick(long l) {
                    // For l = 125000 ms: hour = 0, minutes = 125000 / 60000 = 2, second = 5000 /
                    // 1000 = 5, so the views show 0 2 and 0 5.
                    long hour = l / (1000 * 60 * 60);
                    long minutes = (l % (1000 * 60 * 60)) / (1000 * 60);
                    // Both values come from a modulo, so they stay in 0..59 and always have one or
                    // two digits for setDigits.
                    long second = (l % (1000 * 60)) / 1000;
                    String strHour = String.valueOf(hour);
                    String strMinutes = String.valueOf(minutes);
                    String strSecond = String.valueOf(second);
                    setDigits(minLeftText, minRightText, strMinutes);
                    setDigits(secondLeftText, secondRightText, strSecond);

                }
            };
            countDownTimer.start();
        }
    }

    public final void setupLinkText() {
        String clickString = context.getResources().getString(R.string.please_click) + " ";
        String hereString = context.getResources().getString(R.string.here) + " ";
        String openOvoString = context.getResources().getString(R.string.to_open_your) + " ";
        String ovoAppString = context.getResources().getString(R.string.ovo_application);

        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        sBuilder.append(clickString);
        sBuilder.append(hereString);
        sBuilder.append(openOvoString);
        sBuilder.append(ovoAppString);
        ClickableSpan applySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onPositiveListener != null) {
                    onPositiveListener.onAction(contentText);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(context, R.color.color_4B2489));
            }
        };
        // The link starts right after the first phrase, whose trailing space was already appended.
        int clickStart = 0 + clickString.length();
        // the trailing space is not part of the link
        int clickEnd = clickStart + hereString.length() - 1;
        // With a 6-character first part and a 5-character second part that includes its space, the
        // span covers indices 6 to 10, which is the word alone. EXCLUSIVE_INCLUSIVE lets text
        // inserted at the end join the span.
        sBuilder.setSpan(applySpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4B2489));
        sBuilder.setSpan(colorSpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int openStart = clickEnd;
        int openEnd = openStart + openOvoString.length();

        int ovoAppStart = openEnd;
        int ovoAppEnd = ovoAppStart + ovoAppString.length();

        // A ClickableSpan receives taps only when LinkMovementMethod is set; the transparent
        // highlight keeps a pressed link from painting a background.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(Color.TRANSPARENT);
        contentText.setText(sBuilder);
    }

    /**
     * Puts the first character in the left view and the second in the right. A one-character value
     * is padded, so "7" shows as 0 and 7. An empty value leaves both views unchanged.
     */
    public final void setDigits(TextView tvLeft, TextView tvRight, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (value.length() >= 2) {
            tvLeft.setText(value.substring(0, 1));
            tvRight.setText(value.substring(1, 2));
        } else {
            tvLeft.setText("0");
            tvRight.setText(value);
        }
    }

    @Override
    public final void cancel() {
        // Stopping the timer here keeps onFinish from calling the exit listener after the dialog
        // has been cancelled.
        super.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_ovo_deposit;
    }

    @Override
    public final void initView() {
        amountText = findViewById(R.id.tv_amount);
        minLeftText = findViewById(R.id.tv_min_left);
        minRightText = findViewById(R.id.tv_min_right);
        secondLeftText = findViewById(R.id.tv_second_left);
        secondRightText = findViewById(R.id.tv_second_right);
        TextView tvDes = findViewById(R.id.tv_des);
        contentText = findViewById(R.id.tv_content);
        completeButton = findViewById(R.id.tv_complete);
        repayButton = findViewById(R.id.tv_repay);
        openAppIcon = findViewById(R.id.icon_open_ovo_app);

        repayButton.setOnClickListener(new MultiActionClickListener(this, 0));
        completeButton.setOnClickListener(new CompleteClickListener(this));

        initViewTouchAffect(repayButton,completeButton);
    }

    @Override
    public final String getDialogClassName() {
        return "ovo_deposit_dialog";
    }

    /**
     * Told which of the dialog's views was tapped: repay, complete or the open-app link.
     */
    public interface ActionListener {
        void onAction(View view);
    }

    /**
     * Told when the payment countdown runs out.
     */
    public interface ExitListener {
        void onExit();
    }
}
