package app.options.trade;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 空列表回调观察者：处理返回列表数据的接口回调，自动处理空列表
 * <p>
 * 职责：
 * 1. 接收网络请求返回的列表数据结果
 * 2. 自动处理空列表或 null 列表，转换为空 ArrayList
 * 3. 根据请求结果状态（成功/失败）调用相应的回调方法
 * <p>
 * 使用场景：
 * - 用于处理返回列表数据的请求
 * - 特别适合需要确保返回非空列表的场景，避免 null 检查
 * <p>
 * 注意：
 * - 此观察者会自动将 null 或空列表转换为空 ArrayList，简化调用方处理
 * - 错误回调转交 onError；不处理完成回调（当前为空实现）
 */
public final class EmptyListCallbackObserver implements Observer {
    public final OptionsRepository repository;
    public final CommonObserverCallBack callback;

    /**
     * 构造函数：初始化 EmptyListCallbackObserver
     *
     * @param repository 仓库实例，用于保存订阅
     * @param callback   观察者回调接口，用于处理请求结果
     */
    public EmptyListCallbackObserver(OptionsRepository repository, CommonObserverCallBack callback) {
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
        // The handle is stored, but neither onComplete nor onError here calls dispose.
        repository.disposable = d;
    }

    /**
     * 接收结果：处理列表数据返回结果，自动处理空列表
     * <p>
     * 处理逻辑：
     * 1. 检查回调是否存在，不存在则直接返回
     * 2. 检查返回结果状态（0 表示成功，其他值表示失败）
     * 3. 如果成功：
     * - 获取列表数据
     * - 如果列表为 null 或空，转换为空 ArrayList（避免调用方处理 null）
     * - 调用 onSuccess 回调，传递处理后的列表
     * 4. 如果失败：调用 onFailure 回调，传递错误信息
     *
     * @param o 返回结果对象，包含列表数据或错误信息
     */
    @Override
    public void onNext(@NotNull Object o) {
        // The cast runs before the callback check, so a wrong result type throws even when no
        // callback is set.
        IMOkHttpResult<List<?>> resultBean = (IMOkHttpResult<List<?>>) o;
        if (callback == null) return;
        if (resultBean.getStatus() == 0) {
            //成功
            List<?> bean = resultBean.getData();
            // 返回结果为 null 或空列表时返回新的空列表
            if (bean == null || bean.isEmpty()) {
                // A new list is made on every call, so callers can modify it without affecting
                // other results. A non-empty list is passed on as the server returned it and keeps
                // its original type.
                bean = new ArrayList<>();
            }
            // onSuccess never receives null here.
            callback.onSuccess(bean);
        } else {
            //  失败
            callback.onFailure(resultBean.getMessage());
        }
    }

    /**
     * 错误回调：当发生网络异常、超时等错误时调用，转交 onError 回调
     *
     * @param e 错误对象
     */
    @Override
    public void onError(Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    /**
     * 完成回调：当订阅完成时调用（当前为空实现）
     */
    @Override
    public void onComplete() {

    }
}
