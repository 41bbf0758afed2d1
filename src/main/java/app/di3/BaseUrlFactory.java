/*
 * Dagger factory for a String. Each get() fetches a Context from its provider and returns whatever
 * ServiceProvider.getCacheDirPath yields for it, with nothing kept between calls.
 */
package app.di3;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseUrlFactory implements Factory<String> {
    private final ServiceProvider module;
    private final Provider<Context> context;

    public BaseUrlFactory(ServiceProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static BaseUrlFactory create(ServiceProvider module, Provider<Context> context) {
        return new BaseUrlFactory(module, context);
    }

    public static String provide(ServiceProvider provider, Context context) {
        // A null path from getCacheDirPath raises an exception here rather than being injected.
        return Preconditions.checkNotNullFromProvides(provider.getCacheDirPath(context));
    }

    @Override
    public String get() {
        return provide(module, context.get());
    }
}
