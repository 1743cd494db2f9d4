package com.gallazo.plib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
