/*
 * Dagger factory for FilteredThesaurusUseCase. Each get() takes a ThesaurusSearchUseCase from the
 * injected provider and builds a new use case with it. create and newInstance offer the same steps
 * without a factory instance.
 */
package app.documents3;

public final class FilteredThesaurusUseCaseProvider implements dagger.internal.Factory<FilteredThesaurusUseCase> {
    private final javax.inject.Provider<ThesaurusSearchUseCase> provider;

    public FilteredThesaurusUseCaseProvider(javax.inject.Provider<ThesaurusSearchUseCase> provider) {
        this.provider = provider;
    }

    public static FilteredThesaurusUseCaseProvider create(javax.inject.Provider<ThesaurusSearchUseCase> provider) {
        return new FilteredThesaurusUseCaseProvider(provider);
    }

    public static FilteredThesaurusUseCase newInstance(ThesaurusSearchUseCase getFilteredThesaurusUseCase) {
        return new FilteredThesaurusUseCase(getFilteredThesaurusUseCase);
    }

    @Override
    public FilteredThesaurusUseCase get() {
        ThesaurusSearchUseCase arg = provider.get();
        return newInstance(arg);
    }
}
