package app.documents5;

import Wt.a_2;

import android.content.Context;

import app.repository.LocaleRepository;

import java.util.List;

import dagger.internal.Factory;

import remote.provider.Clearable;

/**
 * Dagger factory for LocaleInteractor. Every get() calls newInstance, which constructs a new
 * LocaleInteractor, so no instance is shared between calls.
 */
public final class RepositoryFactory implements Factory<LocaleInteractor> {
    private final a_2<LocaleRepository> repositoryProvider;
    private final a_2<Context> contextProvider;
    private final a_2<List<Clearable>> listProvider;

    /**
     * The presenter parameters are the repository, context and clearable-list sources, in that
     * order.
     */
    public RepositoryFactory(a_2<LocaleRepository> presenter,
                             a_2<Context> presenter2,
                             a_2<List<Clearable>> presenter3) {
        this.repositoryProvider = presenter;
        this.contextProvider = presenter2;
        this.listProvider = presenter3;
    }

    public static RepositoryFactory create(a_2<LocaleRepository> presenter, a_2<Context> presenter2, a_2<List<Clearable>> presenter3) {
        return new RepositoryFactory(presenter, presenter2, presenter3);
    }

    /**
     * Builds the interactor directly from ready dependencies, without going through the stored
     * sources.
     */
    public static LocaleInteractor newInstance(LocaleRepository repository, Context context, List<Clearable> list) {
        return new LocaleInteractor(repository, context, list);
    }

    @Override
    public LocaleInteractor get() {
        return newInstance(this.repositoryProvider.get(), this.contextProvider.get(), this.listProvider.get());
    }
}
