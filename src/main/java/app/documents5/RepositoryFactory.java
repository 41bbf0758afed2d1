/*
 * Supplies LocaleRepository instances to Dagger from three providers: an AppLocaleRepository, an
 * Android Context and a list of Clearable objects. create builds the factory, and get pulls one
 * value from each provider and passes them to newInstance.
 */
package app.documents5;

import javax.inject.Provider;

import android.content.Context;

import app.repository.AppLocaleRepository;

import java.util.List;

import dagger.internal.Factory;

import remote.provider.Clearable;

/**
 * Dagger factory for LocaleRepository. Every get() calls newInstance, which constructs a new
 * LocaleRepository, so no instance is shared between calls.
 */
public final class RepositoryFactory implements Factory<LocaleRepository> {
    private final Provider<AppLocaleRepository> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<List<Clearable>> listProvider;

    public RepositoryFactory(Provider<AppLocaleRepository> presenter,
                             Provider<Context> presenter2,
                             Provider<List<Clearable>> presenter3) {
        this.repositoryProvider = presenter;
        this.contextProvider = presenter2;
        this.listProvider = presenter3;
    }

    /**
     * Static creator that only calls the constructor; no provider is checked for null.
     */
    public static RepositoryFactory create(Provider<AppLocaleRepository> presenter, Provider<Context> presenter2, Provider<List<Clearable>> presenter3) {
        return new RepositoryFactory(presenter, presenter2, presenter3);
    }

    /**
     * Builds the repository straight from given values, without going through any provider.
     */
    public static LocaleRepository newInstance(AppLocaleRepository repository, Context context, List<Clearable> list) {
        return new LocaleRepository(repository, context, list);
    }

    @Override
    public LocaleRepository get() {
        // Each provider is asked once per get call, in this order: repository, context, then list.
        return newInstance(this.repositoryProvider.get(), this.contextProvider.get(), this.listProvider.get());
    }
}
