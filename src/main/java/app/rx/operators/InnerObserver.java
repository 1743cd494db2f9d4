package app.rx.operators;

import l9.f_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * Observer that hands the events of its upstream, together with that upstream,
 * to the parent.
 * 
 * @param <T> the value type received and emitted
 */
public final class InnerObserver<T> implements Observer<T> {

    public final f_2<T> parent;
    public Disposable upstream;

    /**
     * Construct a new Observer instance with the given parent to notify if something
     * happens.
     * 
     * @param parent the parent to notify of events
     */
    public InnerObserver(f_2<T> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            parent.g(d);
        }
    }

    @Override
    public void onNext(T t) {
        f_2<T> p = parent;
        
        Disposable upstream = this.upstream;
        
        // Values are dropped once p.m is set, but completion is always handed on. Like each value,
        // it is paired with this upstream before p.c runs.
        if (!p.m) {
            p.j.a(upstream, t);
            p.c();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors go straight to the parent with the upstream rather than through p.j.a.
        parent.d(t, upstream);
    }

    @Override
    public void onComplete() {
        f_2<T> p = parent;
        
        Disposable upstream = this.upstream;
        
        p.j.a(upstream, NotificationLite.COMPLETE);
        p.c();
    }
}
