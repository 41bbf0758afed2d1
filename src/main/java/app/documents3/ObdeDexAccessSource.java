/*
 * Emits true only when three checks all hold: a corporate card license flag is set, the user has
 * the read right on corp_card_report, and the obde-dex list is non-empty.
 */
package app.documents3;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.profile.SystemProperties;

import app.usecase.GetObdeDexListUseCase;
import app.usecase.UseCase2;

import io.reactivex.Single;
import kotlin.Unit;

public final class ObdeDexAccessSource extends UseCase2<Boolean, Unit> {

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final GetObdeDexListUseCase getObdeDexListUseCase;
    private final SystemProperties systemProperties;

    public ObdeDexAccessSource(DocumentRightCheckUseCase checkDocumentRightUseCase,
                                GetObdeDexListUseCase getObdeDexListUseCase,
                                SystemProperties systemProperties) {
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<Boolean> buildUseCaseSingle(Unit unit) {
        // Read once when the Single is built, not when it is subscribed. Either of the two license
        // properties set to "true" is enough.
        boolean hasLicense =
                Boolean.parseBoolean(systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD_LITE")) ||
                        Boolean.parseBoolean(systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD"));
        return checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.Params("corp_card_report", DocumentAction.READ, null, 4, null)).flatMap(canRead -> {
            // The list is fetched only after both checks pass. Without the license or the right,
            // no list request is made and false is emitted.
            if (hasLicense && canRead) {
                // A successfully loaded but empty list still yields false.
                return UseCase2.executeWithDefaults(getObdeDexListUseCase, null, 1, null)
                        .map(melsaTra -> !melsaTra.isEmpty());
            } else {
                return Single.just(Boolean.FALSE);
            }
        });
    }

}
