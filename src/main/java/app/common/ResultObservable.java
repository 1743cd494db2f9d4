package app.common;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

import retrofit2.Response;

/**
 * Turns every upstream response, or any non-null error, into an AppHelper item followed by
 * completion.
 */
public final class ResultObservable<T> extends Observable<AppHelper> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super AppHelper> observer) {
        upstream.subscribe(new ResultObserver<>(observer));
    }

    public static final class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super AppHelper> observer;

        public ResultObserver(Observer<? super AppHelper> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // A null response throws here instead of emitting.
            Objects.requireNonNull(response, "response == null");
            observer.onNext(new AppHelper());
        }

        @Override
        public void onError(Throwable throwable) {
            try {
                // A null throwable reaches the observer as onError instead of an item. If that
                // also throws, both go to the global handler.
                Objects.requireNonNull(throwable, "error == null");
                observer.onNext(new AppHelper());
            } catch (Throwable t2) {
                try {
                    observer.onError(t2);
                } catch (Throwable t3) {
                    Exceptions.throwIfFatal(t3);
                    RxJavaPlugins.onError(new CompositeException(t2, t3));
                }
                return;
            }
            // Completion only follows a successful emission. After delivering onError the method
            // has already returned.
            observer.onComplete();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
