package com.gallazo.netlib;

public final class BuildConfig {
}
