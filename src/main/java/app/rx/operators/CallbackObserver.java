/*
 * Observer that passes each event to callbacks and also serves as the subscription's Disposable,
 * keeping the upstream in its own AtomicReference. onSubscribe stores the upstream once, and
 * onNext forwards values until the reference holds DISPOSED. The first terminal event swaps in
 * DISPOSED before its callback runs, so later events are dropped. Callback failures are turned
 * into this observer's onError or passed to RxJavaPlugins.
 */
package app.rx.operators;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;

    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Disposable> onSubscribe;

    public CallbackObserver(Consumer onNext,
                            Consumer onError,
                            Action onComplete) {
        super();
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        // This constructor installs the no-op consumer from Functions as the subscription hook.
        this.onSubscribe = Functions.emptyConsumer();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce stores d only when no upstream was stored before; otherwise DisposableHelper
        // disposes d and the hook is skipped.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown here instead of being
                // delivered.
                Exceptions.throwIfFatal(ex);
                // Disposing d leaves the stored reference unchanged, so isDisposed is still false
                // and the onError call that follows reaches the error callback.
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            try {
                onNext.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                get().dispose();
                // The upstream has just been disposed but the reference is not yet DISPOSED, so
                // this call still runs the error callback and then marks the observer terminated.
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!isDisposed()) {
            // DISPOSED is set before onError or onComplete runs, so a reentrant event is ignored.
            // A throwing terminal callback goes to RxJavaPlugins.onError, combined with the original error on
            // the onError path.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(throwable);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(new CompositeException(throwable, ex));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        // DisposableHelper.dispose swaps in DISPOSED and disposes the previous upstream, so
        // isDisposed turns true and later events are ignored.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True only after dispose or a terminal event; an unset reference counts as not disposed.
        return get() == DisposableHelper.DISPOSED;
    }
}
