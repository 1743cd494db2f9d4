package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * onError mapper of flatMap(OnNextAction, ErrorHandler, CompleteHandler): the error passes on unchanged.
 */
public final class ErrorHandler<T> implements Function<Throwable, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(throwable);
    }
}
