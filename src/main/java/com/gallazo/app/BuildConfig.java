package com.gallazo.app;

public final class BuildConfig {
}
