/*
 * Dagger factory for SigningKeyCheck. Its static create builds the use case itself from a Context,
 * and get calls it with a fresh value from the provider each time.
 */
package app.security;

import android.content.Context;

import dagger.internal.Factory;

public final class SigningKeyCheckFactory implements Factory<SigningKeyCheck> {
    private final javax.inject.Provider<Context> contextProvider;

    public SigningKeyCheckFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SigningKeyCheck get() {
        return create(this.contextProvider.get());
    }

    public static SigningKeyCheck create(Context ctx) {
        return new SigningKeyCheck(ctx);
    }
}
