/*
 * Runs a Retrofit Call on the subscribing thread and delivers its single Response, then completes.
 * Each subscription works on its own clone, and the CallDisposable handed to the observer cancels
 * that clone. Disposal is rechecked before execute, before onNext and before onComplete, so a
 * disposed observer receives nothing further. Exceptions from execute or from the observer's
 * onNext go to onError; one raised after onComplete was reached goes to RxJavaPlugins.
 */
package app.common;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Observable that executes a {@link Call} synchronously for each subscriber.
 */
public final class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Since Call is a one-shot type, clone it for each new observer.
        final Call<T> call = this.call.clone();
        final CallDisposable callDisposable = new CallDisposable(call);

        // The observer may dispose inside onSubscribe; returning here avoids starting the network
        // request at all.
        observer.onSubscribe(callDisposable);
        if (callDisposable.isDisposed()) {
            return;
        }

        // Once onComplete has been called the stream has ended, so an exception from onComplete
        // itself cannot be sent to onError.
        boolean terminated = false;
        try {

            final Response<T> response = call.execute();
            if (!callDisposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!callDisposable.isDisposed()) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!callDisposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    /**
     * A {@link retrofit2.Call} disposable. Holds disposal state for the backing
     * {@link Call}.
     */
    public static final class CallDisposable implements Disposable {
        public final Call<?> call;
        /**
         * Volatile because dispose may be called from a thread other than the one running
         * subscribeActual.
         */
        public volatile boolean disposed;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Cancelling the clone is what interrupts an execute already in progress.
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
