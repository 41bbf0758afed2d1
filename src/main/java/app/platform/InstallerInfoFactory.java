/*
 * Dagger factory for InstallerInfo. Each get call takes a Context from the provider and builds a
 * new instance without caching, while createInstance builds one directly from a given Context.
 */
package app.platform;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InstallerInfoFactory implements Factory<InstallerInfo> {
    private final Provider<Context> contextProvider;

    public InstallerInfoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static InstallerInfoFactory create(Provider<Context> contextProvider) {
        return new InstallerInfoFactory(contextProvider);
    }

    @Override
    public final InstallerInfo get() {
        return createInstance(this.contextProvider.get());
    }

    public static InstallerInfo createInstance(Context context) {
        return new InstallerInfo(context);
    }
}
