/*
 * Turns each tick index into the time left by subtracting it from startTime; for example, 10 minus
 * tick 3 gives 7.
 */
package app.callbacks;

import io.reactivex.functions.Function;

public final class RemainTimeMapper implements Function {
    public final long startTime;

    public RemainTimeMapper(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object aLong) {
        return startTime - (Long) aLong;
    }
}
