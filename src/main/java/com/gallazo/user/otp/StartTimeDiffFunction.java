package com.gallazo.user.otp;

import io.reactivex.functions.Function;

/**
 * Maps an elapsed value to the time remaining from the start time.
 */
public final class StartTimeDiffFunction implements Function {
    public final long startTime;

    public StartTimeDiffFunction(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final Object apply(Object obj) {
        // Requires a Long input. For example, startTime 60 and input 15 give 60 - 15 = 45.
        return this.startTime - ((Long) obj).longValue();
    }
}
