package app.rx;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * onComplete supplier of flatMap(OnNextAction, ErrorHandler, CompleteHandler): completion adds no item.
 */
public final class CompleteHandler<T> implements Callable<ObservableSource<T>> {

    @Override
    public ObservableSource<T> call() {
        return Observable.empty();
    }
}
