/*
 * Dagger factory for ThesaurusSearchUseCase. get() draws a repository and a mapper from its two
 * providers on every call and hands them to newInstance. Each call therefore builds a new use
 * case, and nothing is cached here.
 */
package app.documents3;

import app.di5.ThesaurusRepository;

import api.response.RefsFilterResult;

import thesaurus.ThesaurusModel;

import mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThesaurusSearchUseCaseFactory implements Factory<ThesaurusSearchUseCase> {
    private final Provider<ThesaurusRepository> repoProvider;
    private final Provider<Mapper<RefsFilterResult, ThesaurusModel>> mapperProvider;

    public ThesaurusSearchUseCaseFactory(Provider<ThesaurusRepository> repoProvider, Provider<Mapper<RefsFilterResult, ThesaurusModel>> mapperProvider) {
        this.repoProvider = repoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ThesaurusSearchUseCaseFactory create(Provider<ThesaurusRepository> repoProvider, Provider<Mapper<RefsFilterResult, ThesaurusModel>> mapperProvider) {
        return new ThesaurusSearchUseCaseFactory(repoProvider, mapperProvider);
    }

    public static ThesaurusSearchUseCase newInstance(ThesaurusRepository thesaurusRepository, Mapper<RefsFilterResult, ThesaurusModel> mapper) {
        // Usable without a factory instance, for example in tests, to build the use case from
        // ready dependencies.
        return new ThesaurusSearchUseCase(thesaurusRepository, mapper);
    }

    @Override
    public ThesaurusSearchUseCase get() {
        // Providers are queried in constructor order: repository first, mapper second.
        return newInstance(this.repoProvider.get(), this.mapperProvider.get());
    }
}
