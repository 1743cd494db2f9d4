/*
 * RxJava mapper that returns startTime minus the incoming Long, boxed as a Long; for example,
 * startTime 1000 and input 400 give 600.
 */
package chart;

import com.gallazo.trade.tab.ChartFragment;
import io.reactivex.functions.Function;

public final class ElapsedTimeMapper implements Function {
    public final long startTime;

    public ElapsedTimeMapper(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Long input throws ClassCastException, and a null input throws NullPointerException
        // on unboxing.
        Long value = (Long) obj;
        int key = ChartFragment.fragmentKey;
        return Long.valueOf(this.startTime - value.longValue());
    }
}
