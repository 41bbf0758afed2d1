/*
 * Dagger factory for InnCheckPresenter. It stores one Provider per constructor argument, and each
 * get() resolves all of them and builds a new presenter through the static create.
 */
package app.payment2;

import app.dataprovider.ThesaurusDeps;
import app.documents3.CheckKycRiskUseCase;
import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InnCheckPresenterFactory implements Factory<InnCheckPresenter> {

    public static InnCheckPresenter create(ThesaurusDeps thesaurusRepository, ModelHolder modelHolder, CheckKycRiskUseCase checkKycRisksInnUseCase) {
        return new InnCheckPresenter(thesaurusRepository, modelHolder, checkKycRisksInnUseCase);
    }

    private final Provider<ThesaurusDeps> thesaurusRepositoryProvider;
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<CheckKycRiskUseCase> checkKycRisksInnUseCaseProvider;

    public InnCheckPresenterFactory(Provider<ThesaurusDeps> thesaurusRepositoryProvider, Provider<ModelHolder> modelHolderProvider, Provider<CheckKycRiskUseCase> checkKycRisksInnUseCaseProvider) {
        this.thesaurusRepositoryProvider = thesaurusRepositoryProvider;
        this.modelHolderProvider = modelHolderProvider;
        this.checkKycRisksInnUseCaseProvider = checkKycRisksInnUseCaseProvider;
    }

    @Override
    public InnCheckPresenter get() {
        // The providers are read in constructor order (thesaurus deps, model holder, KYC use
        // case), and no instance is cached, so each get() returns a fresh presenter.
        return create(this.thesaurusRepositoryProvider.get(), this.modelHolderProvider.get(), this.checkKycRisksInnUseCaseProvider.get());
    }
}
