package app.payment2;

import app.dataprovider.ThesaurusDeps;
import app.documents3.CheckKycRiskUseCase;
import app.model.ModelHolder;

import dagger.internal.Factory;

public final class InnCheckPresenterFactory implements Factory<InnCheckPresenter> {

    public static InnCheckPresenter create(ThesaurusDeps thesaurusRepository, ModelHolder modelHolder, CheckKycRiskUseCase checkKycRisksInnUseCase) {
        return new InnCheckPresenter(thesaurusRepository, modelHolder, checkKycRisksInnUseCase);
    }
}
