package app.documents3;

import androidx.annotation.NonNull;
import app.di5.InvestmentDataSources;
import javax.inject.Provider;
import dagger.internal.Factory;

/*
 *
 * Factory class for InvestmentInfoUseCase, responsible for creating instances of this use case.
 */
public final class InvestmentInfoUseCaseFactory implements Factory<InvestmentInfoUseCase> {

    // Provider for InvestmentDataSources, used to provide the investment data source required for this use case.
    private final Provider<InvestmentDataSources> repositoryProvider;

    // Constructor for InvestmentInfoUseCaseFactory, initializes the repository provider.
    public InvestmentInfoUseCaseFactory(Provider<InvestmentDataSources> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    // Static method to create an instance of InvestmentInfoUseCaseFactory, serves as a factory method for creating a factory instance.
    public static InvestmentInfoUseCaseFactory create(Provider<InvestmentDataSources> repositoryProvider) {
        return new InvestmentInfoUseCaseFactory(repositoryProvider);
    }

    // Static method to create a new instance of InvestmentInfoUseCase, requires an InvestmentDataSources instance.
    public static InvestmentInfoUseCase newInstance(InvestmentDataSources investmentRepository) {
        // Builds directly from the given data sources without going through a provider.
        return new InvestmentInfoUseCase(investmentRepository);
    }

    // Overridden get method from Factory interface, provides an instance of InvestmentInfoUseCase.
    @NonNull
    @Override
    public InvestmentInfoUseCase get() {
        // Each call asks the provider again and builds a new use case, so no instance is shared
        // between get calls.
        return newInstance(repositoryProvider.get());
    }
}
