package app.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocaleChanger. Each get call takes a Context from the provider and builds a
 * new LocaleChanger. create wraps a provider, and newInstance builds one from a Context already at
 * hand.
 */
public final class LocaleChangerFactory implements Factory<LocaleChanger> {

    private final Provider<Context> contextProvider;

    public LocaleChangerFactory(Provider<Context> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleChanger get() {
        return newInstance(this.contextProvider.get());
    }

    public static LocaleChangerFactory create(Provider<Context> contextProvider)
    {
        return new LocaleChangerFactory(contextProvider);
    }

    public static LocaleChanger newInstance(Context context)
    {
        return new LocaleChanger(context);
    }
}
