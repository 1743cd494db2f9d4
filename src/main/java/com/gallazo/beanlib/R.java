package com.gallazo.beanlib;

public final class R {
    private R(){}
}
