package app.options.trade;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 比例回调观察者：处理比例数据的返回结果
 * <p>
 * 职责：
 * 1. 接收订单比例请求的返回结果
 * 2. 根据结果状态（成功/失败）调用相应的回调方法
 * 3. 返回比例数据给调用方
 * <p>
 * 使用场景：
 * - 用于处理获取订单比例的请求
 * - 返回比例信息对象
 */
public final class ProportionCallbackObserver implements Observer {
    public final OptionsRepository repository;
    public final CommonObserverCallBack callback;

    /**
     * 构造函数：初始化 ProportionCallbackObserver
     *
     * @param repository 仓库实例，用于保存订阅并在完成时释放
     * @param callback   观察者回调接口，用于处理请求结果
     */
    public ProportionCallbackObserver(OptionsRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * 订阅事件：保存订阅句柄
     *
     * @param d 订阅句柄，用于管理订阅生命周期
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Stores the handle on the shared repository field and replaces whatever handle another
        // observer left there. onComplete later calls repository.dispose().
        repository.disposable = d;
    }

    /**
     * 接收结果：处理比例返回结果
     * <p>
     * 处理逻辑：
     * 1. 检查回调是否存在，不存在则直接返回
     * 2. 检查返回结果状态（0 表示成功，其他值表示失败）
     * 3. 如果成功：转换数据类型，调用 onSuccess 回调
     * 4. 如果失败：调用 onFailure 回调，传递错误信息
     *
     * @param o 返回结果对象，包含比例信息或错误信息
     */
    @Override
    public void onNext(@NotNull Object o) {
        // The cast runs before the callback check, so a result of the wrong type throws even when
        // no callback is set.
        IMOkHttpResult<OptionsProportionBean> resultBean = (IMOkHttpResult<OptionsProportionBean>) o;
        if (callback == null) return;
        // On success the data is passed as is, and it may be null.
        if (resultBean.getStatus() == 0) {
            //成功
            OptionsProportionBean bean = resultBean.getData();
            callback.onSuccess(bean);
        } else {
            //提交失败
            callback.onFailure(resultBean.getMessage());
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
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    /**
     * 完成回调：当订阅完成时调用
     * <p>
     * 清理资源，调用仓库的 dispose() 方法取消订阅
     */
    @Override
    public void onComplete() {
        // Dispose runs on completion even with no callback. onError does not dispose.
        repository.dispose();
    }
}
