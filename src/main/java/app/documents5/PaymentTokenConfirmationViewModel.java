/*
 * Implements NotificationService for payment-token confirmation. listNotifications loads the
 * available confirmation token types, and findNotification loads the default type as an Optional.
 * loadBadge reports whether the user may sign documents. isMuted combines a group-confirmation
 * system property with the session's settings flag. Each method delegates to its use case,
 * interactor or session, with no state of its own.
 */
package app.documents5;

import app.base.BaseRepository;
import app.usecase.UseCase2;
import app.documents3.ConfirmTypesUseCase;
import app.documents3.SelectConfirmTypeUseCase;
import app.model4.ConfirmTypesModel;
import app.profile.SystemProperties;
import app.service.NotificationService;
import app.session.SessionManager;

import io.reactivex.Single;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTokenConfirmationViewModel extends BaseRepository implements NotificationService {
    private final DocumentRepositoryImpl2 paymentAndOperDetailInteractor;
    private final ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase;
    private final SelectConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase;
    private final SessionManager sessionManager;
    private final SystemProperties systemProperties;

    public PaymentTokenConfirmationViewModel(DocumentRepositoryImpl2 paymentAndOperDetailInteractor, ConfirmTypesUseCase loadPaymentTokenConfirmTypesUseCase, SelectConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase, SessionManager sessionManager, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(paymentAndOperDetailInteractor, "paymentAndOperDetailInteractor");
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.paymentAndOperDetailInteractor = paymentAndOperDetailInteractor;
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
        this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
    }

    @Override // app.service.NotificationService
    public Single<List<ConfirmTypesModel.TokenInfoModel>> listNotifications() {
        // Runs the use case with its default parameter, and the result is cast to the list Single.
        return (Single) UseCase2.execute$default(this.loadPaymentTokenConfirmTypesUseCase, null, 1, null);
    }

    @Override // app.service.NotificationService
    public Single<Optional<ConfirmTypesModel.TokenInfoModel>> findNotification() {
        // The Optional is empty when the use case finds no default type, so callers must handle
        // both cases.
        return UseCase2.execute$default(this.loadDefaultPaymentTokenConfirmTypeUseCase, null, 1, null);
    }

    @Override // app.service.NotificationService
    public Single<Boolean> loadBadge() {
        // A sign-permission check, evaluated by the interactor each time it is subscribed.
        return this.paymentAndOperDetailInteractor.hasSignPermission();
    }

    @Override // app.service.NotificationService
    public boolean isMuted() {
        // True only when the property parses as true, and Boolean.parseBoolean ignores case and
        // treats null as false, and the session settings are disabled. For example, "TRUE" with
        // settings disabled gives true, while a missing property gives false whatever the settings
        // say.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.OTP_CONFIRM.GROUP_ENABLE")) && !this.sessionManager.getSessionInfo().getSettings().isEnabled();
    }
}
