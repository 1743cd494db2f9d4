package net.renladex.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import db.g0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import lc.b0_2;
import lc.h_2;

/**
 * Builds Gson converters in both directions. They share one Gson instance, and the adapter is
 * looked up per requested type.
 */
public final class GsonConverterFactory extends h_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final h_2 a(Type type) {
        return new JsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final h_2<g0_2, ?> b(Type type, Annotation[] annotations, b0_2 owner) {
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
