package com.gallazo.app;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
