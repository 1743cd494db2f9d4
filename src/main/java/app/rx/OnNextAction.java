package app.rx;

import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.plib.user.ImaUserTool;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * onNext mapper of the requests' flatMap(OnNextAction, ErrorHandler, CompleteHandler), as in
 * BasePresenter.BaseObserverTransformer: a result with code "10206" (invalid token) logs a real user
 * out and asks for a new login, or, for a demo user, asks for a retry on another host (event 8); the
 * subscriber then gets an error instead of the result. Any other result passes on unchanged.
 */
public final class OnNextAction<T> implements Function<T, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(T result) {
        if (result instanceof IMOkHttpResult && "10206".equals(((IMOkHttpResult) result).getCode())) {
            if (ImaUserTool.isRealLogin()) {
                ImaUserTool.getInstance().clearRealUserInfo();
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_TOKEN_INVOLID, "interface"));
            } else {
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_TOKEN_INVOLID_DEMO));
            }
            return Observable.error(new NullPointerException("token invalid"));
        }
        return Observable.just(result);
    }
}
