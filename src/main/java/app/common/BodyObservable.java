/*
 * Unwraps each Retrofit Response from the upstream stream into its body for the downstream
 * observer, and turns a response that is not successful into an HttpException error instead.
 * BodyObserver remembers when it has raised that error itself, so a later completion from upstream
 * is dropped and a later upstream error goes to the RxJavaPlugins global handler rather than
 * downstream.
 */
package app.common;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

public final class BodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> upstream;

    public BodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new BodyObserver<>(observer));
    }

    public static final class BodyObserver<R> implements Observer<Response<R>> {
        public final Observer<? super R> downstream;
        /**
         * Set only on the HTTP-error path of onNext; onComplete and onError read it so downstream
         * never sees a second terminal signal.
         */
        public boolean terminated;

        public BodyObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                // Marked before onError is called, so that even if downstream throws, the upstream
                // completion that follows is still suppressed.
                terminated = true;
                HttpException t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // Fatal errors are rethrown; any other failure inside downstream onError
                    // cannot reach the chain, so the HTTP error and the new one are combined for
                    // the global handler.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }

        @Override public void onError(Throwable throwable) {
            if (!terminated) {
                downstream.onError(throwable);
            } else {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
