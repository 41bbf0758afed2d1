/*
 * Dagger Factory that builds a new PaymentHandlerFactory on each get() by reading the current
 * values of its three Providers. create only wraps the providers; newInstance builds a factory
 * directly from plain values.
 */
package app.payment.factory;

import android.content.Context;

import java.util.HashMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentHandlerFactoryProvider implements Factory<PaymentHandlerFactory> {
    private final Provider<HashMap<String, String>> paramsProvider;
    private final Provider<Boolean> flagProvider;
    private final Provider<Context> contextProvider;

    public PaymentHandlerFactoryProvider(Provider<HashMap<String, String>> paramsProvider, Provider<Boolean> flagProvider, Provider<Context> contextProvider) {
        this.paramsProvider = paramsProvider;
        this.flagProvider = flagProvider;
        this.contextProvider = contextProvider;
    }

    public static PaymentHandlerFactoryProvider create(Provider<HashMap<String, String>> paramsProvider, Provider<Boolean> flagProvider, Provider<Context> contextProvider) {
        return new PaymentHandlerFactoryProvider(paramsProvider, flagProvider, contextProvider);
    }

    public static PaymentHandlerFactory newInstance(HashMap<String, String> params, boolean useAlternative, Context context) {
        return new PaymentHandlerFactory(params, useAlternative, context);
    }

    @Override
    public PaymentHandlerFactory get() {
        // The flag is unboxed with booleanValue(), so a provider that yields null throws a
        // NullPointerException here instead of defaulting to false.
        return newInstance(paramsProvider.get(), flagProvider.get().booleanValue(), contextProvider.get());
    }
}
