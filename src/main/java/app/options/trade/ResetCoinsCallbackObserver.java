package app.options.trade;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 重置币回调观察者：处理重置币数据的返回结果
 * <p>
 * 职责：
 * 1. 接收重置币请求的返回结果
 * 2. 根据结果状态（成功/失败）调用相应的回调方法
 * 3. 返回重置币数据给调用方
 * <p>
 * 使用场景：
 * - 用于处理重置币相关的请求
 * - 返回重置币信息对象
 */
public final class ResetCoinsCallbackObserver implements Observer {
    public final OptionsRepository repository;
    public final CommonObserverCallBack callback;

    /**
     * 构造函数：初始化 ResetCoinsCallbackObserver
     *
     * @param repository 仓库实例，用于保存订阅并在完成时释放
     * @param callback   观察者回调接口，用于处理请求结果
     */
    public ResetCoinsCallbackObserver(OptionsRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * 订阅事件：保存订阅句柄
     *
     * @param d 订阅句柄，用于管理订阅生命周期
     */
    @Override
    public void onSubscribe(Disposable d) {
        // Stores the handle on the repository, replacing any earlier one.
        repository.disposable = d;
    }

    /**
     * 完成回调：当订阅完成时调用
     * <p>
     * 清理资源，调用仓库的 dispose() 方法取消订阅
     */
    @Override
    public void onComplete() {
        // Dispose runs on completion whether or not a callback is set.
        repository.dispose();
    }

    /**
     * 接收结果：处理重置币数据返回结果
     * <p>
     * 处理逻辑：
     * 1. 检查回调是否存在，不存在则直接返回
     * 2. 检查返回结果状态（0 表示成功，其他值表示失败）
     * 3. 如果成功：转换数据类型，调用 onSuccess 回调，传递重置币数据
     * 4. 如果失败：调用 onFailure 回调，传递错误信息
     *
     * @param o 返回结果对象，包含重置币信息或错误信息
     */
    @Override
    public void onNext(Object o) {
        // The cast runs before the callback check, so a wrong result type throws even when no
        // callback is set.
        IMOkHttpResult<ResetCoinsBean> resultBeanIMOkHttpResult = (IMOkHttpResult<ResetCoinsBean>) o;
        if (callback == null) return;
        if (resultBeanIMOkHttpResult.getStatus() == 0) {
            //成功
            ResetCoinsBean bean = resultBeanIMOkHttpResult.getData();
            // The data may be null and is passed on unchanged.
            callback.onSuccess(bean);
        } else {
            //提交失败
            callback.onFailure(resultBeanIMOkHttpResult.getMessage());
        }
    }

    /**
     * 错误回调：当发生网络异常、超时等错误时调用
     * <p>
     * 处理逻辑：
     * 1. 检查回调是否存在，不存在则直接返回
     * 2. 调用 onError 回调，传递错误对象
     *
     * @param e 错误对象，包含错误信息
     */
    @Override
    public void onError(Throwable e) {
        // Errors are only forwarded. The subscription handle is left in place.
        if (callback == null) return;
        callback.onError(e);
    }
}
