package app.trade.cache;

import db.HttpRequest;
import db.Interceptor;
import db.Response;

import chain.RealInterceptorChain;

import java.io.IOException;

/**
 * Copies each request, adds JSON Accept and Content-Type headers, and keeps the original method
 * and body.
 */
public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Assumes the chain is a RealInterceptorChain; any other chain throws ClassCastException.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        HttpRequest request = realInterceptorChain.request;
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder(request);
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
        requestBuilder.method(request.method, request.body);
        return realInterceptorChain.proceed(requestBuilder.build());
    }
}
