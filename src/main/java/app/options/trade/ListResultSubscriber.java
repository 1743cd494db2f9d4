package app.options.trade;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.observers.DisposableObserver;

/**
 * 列表结果订阅者：处理返回列表数据的接口回调
 * <p>
 * 职责：
 * 1. 接收网络请求返回的列表数据结果
 * 2. 根据请求结果状态（成功/失败）调用相应的回调方法
 * 3. 异步返回数据给调用方
 * <p>
 * 使用场景：
 * - 用于处理返回列表数据的请求
 * - 通过 CommonObserverCallBack 接口返回结果
 */
public final class ListResultSubscriber extends DisposableObserver {
    /**
     * 观察者回调接口，用于接收请求结果
     */
    public final CommonObserverCallBack callback;

    /**
     * 构造函数：初始化 ListResultSubscriber
     *
     * @param callback 观察者回调接口，用于处理请求结果
     */
    public ListResultSubscriber(CommonObserverCallBack callback) {
        // Unlike the observers that take a repository, this one keeps no subscription handle, so
        // nothing is disposed when it completes.
        this.callback = callback;
    }

    /**
     * 完成回调：当订阅完成时调用（空实现）
     */
    @Override
    public void onComplete() {

    }

    /**
     * 接收结果：处理列表数据返回结果
     * <p>
     * 处理逻辑：
     * 1. 检查回调是否存在，不存在则直接返回
     * 2. 检查返回结果状态（0 表示成功，其他值表示失败）
     * 3. 如果成功：转换数据类型，调用 onSuccess 回调，传递列表数据
     * 4. 如果失败：调用 onFailure 回调，传递空字符串作为错误信息
     *
     * @param o 返回对象，应该是 IMOkHttpResult<List<?>> 类型
     */
    @Override
    public void onNext(Object o) {
        // The cast runs before the callback check, so a wrong result type throws even when no
        // callback is set.
        IMOkHttpResult<List<?>> resultBean = (IMOkHttpResult<List<?>>) o;
        if (callback == null) return;
        if (resultBean.getStatus() == 0) {
            //成功
            List<?> bean = resultBean.getData();
            // The list is passed on without checking for null or empty.
            callback.onSuccess(bean);
        } else {
            //  失败
            callback.onFailure("");
        }
    }

    /**
     * 错误回调：当发生网络异常、超时等错误时调用
     * <p>
     * 处理逻辑：
     * 1. 检查回调是否存在，不存在则直接返回
     * 2. 调用 onError 回调，传递错误对象
     *
     * @param t 错误对象，包含错误信息
     */
    @Override
    public void onError(Throwable t) {
        // Errors are passed on unchanged and never converted into an onFailure call.
        if (callback == null) return;
        callback.onError(t);
    }
}
