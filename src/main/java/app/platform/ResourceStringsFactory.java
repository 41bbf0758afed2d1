/*
 * Dagger factory for ResourceStrings. get takes a Context from the provider on every call and
 * returns a new instance, while createInstance builds one from a Context the caller already has.
 */
package app.platform;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResourceStringsFactory implements Factory<ResourceStrings> {
    private final Provider<Context> contextProvider;

    public ResourceStringsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceStringsFactory create(Provider<Context> contextProvider) {
        return new ResourceStringsFactory(contextProvider);
    }

    @Override
    public final ResourceStrings get() {
        return createInstance(this.contextProvider.get());
    }

    public static ResourceStrings createInstance(Context context) {
        return new ResourceStrings(context);
    }
}
