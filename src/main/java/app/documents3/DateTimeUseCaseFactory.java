/*
 * Dagger factory that creates a new DateTimeUseCase on every get call, taking the repository from
 * the Provider at that moment. create builds the factory, and newInstance constructs the use case
 * directly from a repository without a Provider.
 */
package app.documents3;

import repository.DateTimeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateTimeUseCaseFactory implements Factory<DateTimeUseCase> {
    private final Provider<DateTimeRepository> provider;

    public DateTimeUseCaseFactory(Provider<DateTimeRepository> provider) {
        this.provider = provider;
    }

    @Override
    public DateTimeUseCase get() {
        return newInstance(this.provider.get());
    }

    public static DateTimeUseCaseFactory create(Provider<DateTimeRepository> provider) {
        return new DateTimeUseCaseFactory(provider);
    }

    public static DateTimeUseCase newInstance(DateTimeRepository dateTimeRepository) {
        return new DateTimeUseCase(dateTimeRepository);
    }
}
