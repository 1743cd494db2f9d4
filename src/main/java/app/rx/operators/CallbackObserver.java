package app.rx.operators;

import h9.h_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The held reference is the upstream. Once it equals DISPOSED, values and terminal events are
 * ignored, so at most one terminal callback runs.
 */
public final class CallbackObserver<T> extends AtomicReference<j9.b_2> implements h_2<T>, j9.b_2 {

    private static final long serialVersionUID = -7251123623727029452L;

    public final k9.b_2<? super T> onNext;
    public final k9.b_2<? super Throwable> onError;
    public final k9.a_2 onComplete;
    public final k9.b_2<? super j9.b_2> onSubscribe;

    public CallbackObserver(k9.b_2 onNext,
                            k9.b_2 onError,
                            k9.a_2 onComplete) {
        super();
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = m9.a_2.d;
    }

    @Override
    public void b(j9.b_2 d) {
        // If the subscribe callback throws, the upstream is disposed and the failure is delivered
        // through onError.
        if (l9.b_2.g(this, d)) {
            try {
                onSubscribe.a(this);
            } catch (Throwable ex) {
                f.a_2.f(ex);
                d.a();
                onError(ex);
            }
        }
    }

    @Override
    public void c(T value) {
        if (!e()) {
            try {
                onNext.a(value);
            } catch (Throwable ex) {
                f.a_2.f(ex);
                get().a();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!e()) {
            // DISPOSED is set before onError or onComplete runs, so a reentrant event is ignored.
            // A throwing terminal callback goes to v9.a_2.c, combined with the original error on
            // the onError path.
            lazySet(l9.b_2.DISPOSED);
            try {
                onError.a(throwable);
            } catch (Throwable ex) {
                f.a_2.f(ex);
                v9.a_2.c(new CompositeException(throwable, ex));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!e()) {
            lazySet(l9.b_2.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                f.a_2.f(ex);
                v9.a_2.c(ex);
            }
        }
    }

    @Override
    public void a() {
        l9.b_2.b(this);
    }

    @Override
    public boolean e() {
        return get() == l9.b_2.DISPOSED;
    }
}
