package app.payment.factory;

import android.content.Context;

import java.util.HashMap;

import rt.d_2;

import Wt.a_2;

/**
 * Every get() reads all three providers again and builds a new factory. Instances are never
 * reused.
 */
public final class PaymentHandlerFactoryProvider implements d_2<PaymentHandlerFactory> {
    private final a_2<HashMap<String, String>> paramsProvider;
    private final a_2<Boolean> flagProvider;
    private final a_2<Context> contextProvider;

    public PaymentHandlerFactoryProvider(a_2<HashMap<String, String>> paramsProvider, a_2<Boolean> flagProvider, a_2<Context> contextProvider) {
        this.paramsProvider = paramsProvider;
        this.flagProvider = flagProvider;
        this.contextProvider = contextProvider;
    }

    public static PaymentHandlerFactoryProvider create(a_2<HashMap<String, String>> paramsProvider, a_2<Boolean> flagProvider, a_2<Context> contextProvider) {
        return new PaymentHandlerFactoryProvider(paramsProvider, flagProvider, contextProvider);
    }

    /**
     * Builds a factory from plain values, bypassing the providers.
     */
    public static PaymentHandlerFactory newInstance(HashMap<String, String> params, boolean useAlternative, Context context) {
        return new PaymentHandlerFactory(params, useAlternative, context);
    }

    @Override
    public PaymentHandlerFactory get() {
        // booleanValue() unboxes the flag, so a null Boolean from flagProvider throws
        // NullPointerException here.
        return newInstance(paramsProvider.get(), flagProvider.get().booleanValue(), contextProvider.get());
    }
}
