/*
 * Adapts a Retrofit Call into the reactive type that the flags select. adapt starts from a
 * CallObservable, wraps it by payload kind as Result items, bodies or raw Responses, and then
 * converts it to the stream shape. The flags are tested in a fixed order and the first true one
 * wins, so isResult beats isBody, and isSingle beats isCompletable, isMaybe and isFlowable; with
 * none set a plain Observable is returned.
 */
package app.common;

import java.lang.reflect.Type;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

public final class ObservableCallAdapter<R> implements CallAdapter<R, Object> {
    /**
     * Returned to Retrofit as the type its converter produces from the response body.
     */
    public final Type responseType;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isSingle;
    public final boolean isCompletable;
    public final boolean isMaybe;
    public final boolean isFlowable;

    public ObservableCallAdapter(Type responseType,
                          boolean isResult,
                          boolean isBody,
                          boolean isSingle,
                          boolean isCompletable,
                          boolean isMaybe,
                          boolean isFlowable) {
        this.responseType = responseType;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isSingle = isSingle;
        this.isCompletable = isCompletable;
        this.isMaybe = isMaybe;
        this.isFlowable = isFlowable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        Observable<Response<R>> responseObservable = new CallObservable<>(call);

        Observable<?> observable;

        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        // These conversions apply to the one-item stream built above; for example, with isBody a
        // non-2xx response reaches a Single as an HttpException error.
        if (isSingle) {
            return observable.singleOrError();
        }
        if (isCompletable) {
            return observable.ignoreElements();
        }
        if (isMaybe) {
            return observable.singleElement();
        }
        if (isFlowable) {
            // LATEST keeps only the newest item while the subscriber has nothing requested.
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        return observable;
    }
}
