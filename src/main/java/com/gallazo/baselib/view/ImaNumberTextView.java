/*
 * Animates a number counting from a start value to an end value inside a text view, then tells an
 * optional listener that it has finished. A caller sets the values with one of the setNumber or
 * setFromAndEndNumber methods, which also choose the int or float path, and then calls start. Each
 * animation frame formats the current value and sets it as the text, with the head text in front.
 * The float path may also swap the dot and comma separators. The playing state blocks a second
 * start until the last frame resets it or stop is called.
 */
package com.gallazo.baselib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;

import java.text.DecimalFormat;

public class ImaNumberTextView extends AppCompatTextView {

    /**
     * 当前数字
     */
    private float     fromNumber;
    /**
     * Target value. Both paths share fromNumber and endNumber, and the int path truncates them
     * with an int cast, so a start of 3.5 begins at 3.
     */
    private float     endNumber;
    /**
     * 当前播放状态
     */
    private int              mPlayingState   = STOPPED;
    /**
     * 播放结束
     */
    private final static int STOPPED         = 0;
    /**
     * 播放中
     */
    private final static int RUNNING         = 1;
    /**
     * 动画持续时间
     */
    private long             duration        = 1000;
    /**
     * Holds the animator from the latest start so that stop can cancel it. Each start builds a new
     * animator.
     */
    private ValueAnimator    valueAnimator;
    // 2 代表float类型，1代表是int类型
    private int              numberType      = 2;
    private EndListener      mEndListener    = null;
    // 整型格式化
    private DecimalFormat    intNum          = new DecimalFormat(",###");
    // 浮点型格式化
    private DecimalFormat    floatNum        = new DecimalFormat("##0.00");
    // 设置保留几位小数
    private int              count           = 2;
    // 是否需要转翻译金额
    private boolean needTranslateAmount = false;
    //设置头部文字
    private String           headStr         = "";
    /**
     * Upper bounds for numbers with 1 to 10 decimal digits, read by sizeOfInt. The last entry is
     * Integer.MAX_VALUE, so the scan stops by index 9 for any int.
     */
    public final static int[] sizeTable = {9, 99, 999, 9999, 99999,
            999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    public interface EndListener {
        void onEndFinish();
    }

    public void setOnEndListener(EndListener endListener) {
        this.mEndListener = endListener;
    }

    public ImaNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImaNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImaNumberTextView(Context context) {
        super(context);
    }

    private void runFloat() {
        valueAnimator = ValueAnimator.ofFloat(fromNumber, endNumber);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is turned into a string and parsed back as a float. It is
                // then formatted with floatNum, whose number of decimal places comes from count as
                // it stood at inflation.
                String          formatted = floatNum.format(Float.parseFloat(animation.getAnimatedValue().toString()));
                // The swap uses "*" as a placeholder, so "1,234.56" becomes "1.234,56". headStr is
                // part of withHead, so any dots and commas in it are swapped too. Only the float path
                // swaps.
                String withHead = headStr + FormatTools.decimalFormatByCount(formatted, count);
                // 交换小数点与千分位分隔符
                String show = isNeedTranslateAmount(ImaNumberTextView.this) && !IMConfigUtils.getInstance().isNeedTranslateAmount() ? withHead.replace(".", "*").replace(",", ".").replace("*", ",") : withHead;
                setText(show);
                // A fraction of 1 marks the last frame. The state is reset before the listener
                // runs, so onEndFinish can call start again without isRunning blocking it.
                if (animation.getAnimatedFraction() >= 1) {
                    resetPlayingState(ImaNumberTextView.this);
                    if (getOnEndListener(ImaNumberTextView.this) != null) {
                        // 执行结束事件
                        getOnEndListener(ImaNumberTextView.this).onEndFinish();
                    }
                }
            }
        });
        valueAnimator.start();
    }

    private void runInt() {
        // 需定义为全局变量
        valueAnimator = ValueAnimator.ofInt((int) fromNumber, (int) endNumber);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Formats with ",###", which groups thousands: 12345 shows as "12,345" where the
                // default locale groups with commas. This path does no separator swap and no
                // count-based rounding.
                String formatted = getIntFormat(ImaNumberTextView.this).format(Long.parseLong(animation.getAnimatedValue().toString()));
                setText(getHeadText(ImaNumberTextView.this) + formatted);
                if (animation.getAnimatedFraction() >= 1) {
                    resetPlayingState(ImaNumberTextView.this);
                    if (getOnEndListener(ImaNumberTextView.this) != null) {
                        // 执行结束事件
                        getOnEndListener(ImaNumberTextView.this).onEndFinish();
                    }
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Counts the decimal digits of a non-negative int by finding the first bound it does not
     * exceed. For 12345 the loop passes 9, 99, 999 and 9999, stops at 99999 (index 4) and returns
     * 5. Any number of 9 or less, negatives included, returns 1.
     */
    public static int sizeOfInt(int number) {
        int size = 0;
        while (number > sizeTable[size]) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only counts 1 to 4 get a float pattern. The formats start with the defaults for count 2
        // and are rebuilt once, here, after XML inflation, so a later setCount does not rebuild
        // them.
        if (this.count == 1) {
            this.floatNum = new DecimalFormat("##0.0");
        } else if (this.count == 2) {
            this.floatNum = new DecimalFormat("##0.00");
        } else if (this.count == 3) {
            this.floatNum = new DecimalFormat("##0.000");
        } else if (this.count == 4) {
            this.floatNum = new DecimalFormat("##0.0000");
        }

        this.intNum = new DecimalFormat(",###");
    }

    public void setHeadText(String str) {
        this.headStr = str;
    }

    /**
     * Every float frame still passes count to FormatTools.decimalFormatByCount.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setFromAndEndNumberWithFloat(float start, float to) {
        fromNumber = start;
        endNumber = to;
        numberType = 2;
    }

    public void setFromAndEndNumberWithInt(int start, int to) {
        fromNumber = start;
        endNumber = to;
        numberType = 1;
    }

    /**
     * Above 1000 the count starts one power of ten below the leading digit's place. For 2500.5 the
     * value truncates to 2500, which has 4 digits, so the count starts at 2500.5 - 1000 = 1500.5.
     * At 1000 or below it starts at half, so 800 starts at 400.
     */
    public void setNumberByFloat(float num) {
        endNumber = num;
        numberType = 2;
        if (num > 1000) {
            // 2位数 减1 3->1 10的x次方 减1 100 x=2
            fromNumber = num - (float) Math.pow(10, sizeOfInt((int) num) - 1);
        } else {
            fromNumber = num / 2;
        }
    }

    /**
     * For ints above 1000 the drop is one power of ten smaller than on the float path. 2500 has 4
     * digits, so it starts at 2500 - 100 = 2400. At 1000 or below it starts at half: 7 gives 3.5,
     * which runInt truncates to 3.
     */
    public void setNumberByInt(int num) {
        endNumber = num;
        numberType = 1;
        if (num > 1000) {
            // 2位数 减1 3->1 10的x次方 减1 100 x=2
            fromNumber = num - (float) Math.pow(10, sizeOfInt((int) endNumber) - 2);
        } else {
            fromNumber = num / 2.0F;
        }
    }

    public void setDuration(long time) {
        this.duration = time;
    }

    /**
     * Does nothing while an animation runs. The animator reads the numbers when it is built, so
     * numbers set mid-animation take effect only on a start after the end or after stop.
     */
    public void start() {
        if (isRunning()) {
            return;
        }
        mPlayingState = RUNNING;
        if (numberType == 1) {
            runInt();
        } else {
            runFloat();
        }
    }

    /**
     * Marks the view stopped before touching the animator, so start works again even when no
     * animator exists. The reference is dropped after cancel and end.
     */
    public void stop() {
        mPlayingState = STOPPED;

        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.end();
            valueAnimator = null;
        }
    }

    public boolean isRunning() {
        return (mPlayingState == RUNNING);
    }

    public void setNeedTranslateAmount(boolean needTranslateAmount) {
        this.needTranslateAmount = needTranslateAmount;
    }

    /**
     * These static methods read or reset the given view's fields. The anonymous listeners in
     * runFloat and runInt call some of them with ImaNumberTextView.this.
     */
    public static int getCount(ImaNumberTextView imaNumberTextView) {
        return imaNumberTextView.count;

    }

    public static DecimalFormat getFloatFormat(ImaNumberTextView imaNumberTextView) {
        return imaNumberTextView.floatNum;

    }

    public static String getHeadText(ImaNumberTextView imaNumberTextView) {
        return imaNumberTextView.headStr;

    }

    public static DecimalFormat getIntFormat(ImaNumberTextView imaNumberTextView) {
        return imaNumberTextView.intNum;

    }

    public static EndListener getOnEndListener(ImaNumberTextView imaNumberTextView) {
        return imaNumberTextView.mEndListener;

    }

    public static boolean isNeedTranslateAmount(ImaNumberTextView imaNumberTextView) {
        return imaNumberTextView.needTranslateAmount;

    }

    /**
     * Sets the state to STOPPED without touching the animator. The last frame of each path calls
     * it.
     */
    public static void resetPlayingState(ImaNumberTextView imaNumberTextView) {
        imaNumberTextView.mPlayingState = STOPPED;

    }
}
