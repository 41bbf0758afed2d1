/*
 * Picks one confirmation means from the list loaded by ConfirmTypesUseCase and wraps it in an
 * Optional. The choice goes by priority: the first item flagged preferred, else the first of type
 * VSK, else the first item of the list. Each outcome is logged.
 */
package app.documents3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;
import app.model4.ConfirmTypesModel.TokenInfoModel;
import app.usecase.UseCase2;
import codes.AuthType;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Optional;

/**
 * Возвращает Optional с найденным конфирм тайпом
 */
public final class SelectConfirmTypeUseCase extends UseCase2<Optional<TokenInfoModel>, Unit> {

    private final ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase;

    public SelectConfirmTypeUseCase(ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase) {
        super();
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
    }

    @NonNull
    @Override
    protected Single<Optional<TokenInfoModel>> buildUseCaseSingle(@Nullable Unit val) {
        // The Unit argument is not used; every call loads the confirm types anew through the
        // injected use case.
        Single<List<TokenInfoModel>> s1 = (Single) UseCase2.run$default(loadPaymentTokenConfirmTypesUseCase,null, 1, null);
        return s1.map((confirmTypes) -> {
            TokenInfoModel confirmType = null;
            for (TokenInfoModel item : confirmTypes) {
                if (item.isPreferred()) {
                    confirmType = item;
                    break;
                }
            }

            // The fallbacks apply only when nothing is preferred; e.g. for a list whose first item
            // has another type and whose second is a non-preferred VSK, the VSK item is chosen.
            if (confirmType == null) {
                for (TokenInfoModel item : confirmTypes) {
                    if (item.getType() == AuthType.VSK) {
                        confirmType = item;
                        break;
                    }
                }

                if (confirmType == null) {
                    confirmType = CollectionsKt.firstOrNull(confirmTypes);
                }
            }

            Optional<TokenInfoModel> w;
            // An empty list leaves confirmType null, which gives Optional.empty and the not-found
            // log line instead of an error.
            if (confirmType == null) {
                ErrorLogger.log(this, "Не найдено средство для подтверждения", null, 2, null);
                w = Optional.empty();
            } else {
                ErrorLogger.log(this, "Найдено средство для подтверждения " + confirmType.getType(), null, 2, null);
                w = Optional.of(confirmType);
            }

            return w;
        });
    }
}
