/*
 * Handles the deposit or refill link at the end of an insufficient-funds warning. For real funds,
 * it asks the trade fragment to open the deposit flow and dismisses the popup. For the simulation
 * balance, it shows a spinning loading icon, clears the message and sends a refill request on an
 * IO thread, then delivers the result on the main thread to observers tied to the fragment and the
 * ProgressListener. Nothing happens when no callback was supplied.
 */
package com.gallazo.app.tool;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import app.config.TradeDataCache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.trade.view.ImaAmountKeyBoardView;

import app.trade.handlers.DemoRefillCallback;
import app.trade.handlers.RefillBalanceObserver;
import app.trade.handlers.TradeCallback;

import ui.widget.AmountCallback;
import ui.widget.ProgressListener;

import app.config.NetManager;

import app.tracking.TradeCurrencyHelper;

import app.user.HolderDataObserver;
import app.user.UserRepository;
import app.user.UserApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值/补充余额点击事件处理
 */
final class DepositClickSpan extends ClickableSpan {
    private final boolean deposit;
    private final AmountCallback callback;
    private final PopupWindow window;
    private final ImaAmountKeyBoardView keyboardView;
    /**
     * Gets progress 0 when the refill is skipped because the simulation balance is over its limit;
     * it is also handed to the refill callback.
     */
    private final ProgressListener listener;

    DepositClickSpan(boolean deposit, AmountCallback callback, PopupWindow window,
                     ImaAmountKeyBoardView keyboardView, ProgressListener listener) {
        this.deposit = deposit;
        this.callback = callback;
        this.window = window;
        this.keyboardView = keyboardView;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        if (deposit) {
            // callback must be a TradeCallback, since both branches cast it to reach its fragment,
            // and window must be non-null here.
            if (callback != null) {
                ((TradeCallback) callback).fragment.goToDeposit(true, "key_board");
                window.dismiss();
            }
        } else {
            if (callback != null) {
                if (keyboardView != null) {
                    ImageView imageViewLoading = keyboardView.clickIcon;
                    if (imageViewLoading != null) {
                        imageViewLoading.setVisibility(View.VISIBLE);
                        View loadingView = keyboardView.clickIcon;
                        // The animation is loaded once, cached on the keyboard view and reused on
                        // later taps.
                        if (keyboardView.blinkAnimation == null) {
                            keyboardView.blinkAnimation = AnimationUtils.loadAnimation(keyboardView.getContext(),
                                    R.anim.loading_anim);
                            keyboardView.blinkAnimation.setInterpolator(new LinearInterpolator());
                        }
                        loadingView.startAnimation(keyboardView.blinkAnimation);
                    }
                    View clickView = keyboardView.clickView;
                    if (clickView != null) {
                        clickView.setVisibility(View.GONE);
                    }
                    keyboardView.getViewAmountKeyboardMsg().setText("");
                }
                TradeCallback tradeCallback = (TradeCallback) callback;
                TradeFragment fragment = tradeCallback.fragment;
                // 模拟余额已超过上限时不再请求补充
                try {
                    ImaUserBalanceBean balanceBean = TradeDataCache.Holder.INSTANCE.balance;
                    // Compares the cached simulation balance, not the options simulation figure
                    // shown in the message. If it cannot be parsed, the error is recorded and the
                    // refill request still goes out.
                    if (balanceBean != null && Double.parseDouble(balanceBean.getSimulation())
                            > TradeCurrencyHelper.getInstance().getSimulationLimit()) {
                        if (listener != null) {
                            listener.onProgress(0);
                        }
                        return;
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                DemoRefillCallback refillCallback = new DemoRefillCallback(fragment, listener);
                UserRepository repository = new UserRepository<>();
                ReqBase reqBase = new ReqBase();
                RefillBalanceObserver refillObserver = new RefillBalanceObserver(fragment, refillCallback);
                // subscribeOn runs the refill call on the IO scheduler, and observeOn moves its
                // results to the main thread, where UI updates are allowed.
                Observable<IMOkHttpResult<ImaUserBalanceBean>> request = NetManager.getInstance().createService(UserApi.class)
                        .refillBalance(reqBase);
                Observable scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                OnNextAction onNextAction = new OnNextAction();
                ErrorHandler errorHandler = new ErrorHandler();
                CompleteHandler completeHandler = new CompleteHandler();
                // The three handlers map the next, error and complete signals into the downstream
                // stream, which HolderDataObserver receives along with the repository and the
                // refill observer.
                scheduled.flatMap(onNextAction, errorHandler, completeHandler)
                        .subscribe(new HolderDataObserver(repository, refillObserver));
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // This link is drawn without an underline, unlike the fill links. Because super is not
        // called, its colour comes only from the ForegroundColorSpan the builder sets.
        ds.setUnderlineText(false);
    }
}
