/*
 * Callback for a track-list request. On success with a non-empty list, it deletes each listed id
 * through TradeCacheManager on an IO thread and then clears the track flag on the main thread.
 * Every other outcome clears the flag at once. The ids come from the list given to the
 * constructor; the response only has to be a List.
 */
package com.gallazo.app.home;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

import app.trade.cache.TradeCacheManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class TrackListCallback implements CommonObserverCallBack {
    public final List list;

    public TrackListCallback(List list) {
        this.list = list;
    }

    @Override public void onError(Throwable e) {
        TradeCacheManager.getInstance().resetTrackFlag();
    }

    @Override public <T> void onSuccess(T response) {
        // Example: with a List response and stored ids [5, 9], both ids are deleted. A response
        // that is not a List, or an empty stored list, goes straight to resetTrackFlag.
        if ((response instanceof List) && !this.list.isEmpty()) {
            TrackEventEmitter emitter = new TrackEventEmitter(list);
            Observable<Boolean> observable = Observable.create(emitter);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrackSubscriber());
        } else {
            TradeCacheManager.getInstance().resetTrackFlag();
        }
    }

    @Override public <T> void onFailure(T failure) {
        TradeCacheManager.getInstance().resetTrackFlag();
    }

    public static final class TrackSubscriber implements Observer {
        public TrackSubscriber() {
        }

        @Override public void onSubscribe(Disposable d) {
        }

        @Override public void onComplete() {
        }

        @Override public void onError(Throwable e) {
        }

        @Override public void onNext(Object response) {
            Boolean it = (Boolean) response;
            TradeCacheManager.getInstance().resetTrackFlag();
        }
    }

    public static final class TrackEventEmitter implements ObservableOnSubscribe<Boolean> {
        public final List items;

        public TrackEventEmitter(List items) {
            this.items = items;
        }

        @Override public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    // Each item must be a Long, or the cast throws. Since TrackSubscriber.onError
                    // is empty, resetTrackFlag is then not called.
                    long id = (Long) items.get(i);
                    TradeCacheManager.getInstance().deleteById(2, "" + id);
                }
            }
            Boolean result = true;
            emitter.onNext(result);
            emitter.onComplete();
        }
    }
}
