/*
 * Implements StatusRepository by delegating to data sources, use cases, a password store and
 * system properties, with no shared mutable state between methods. Remote answers are reshaped
 * with RxJava map: the action-required response is reduced to its count, environment info to
 * whether signing is enabled, and the base document right is combined with the confirmation mode
 * property. The other methods pass a request straight to a push source, a rights check or a use
 * case. Two methods read local settings synchronously.
 */
package app.documents5;

import api.request.EnvironmentInfoRequest;
import api.request.ActionRequiredCountRequest;

import api.response.ActionRequiredCount;

import api.bindings.ActionRequiredDs;

import api.response.publc.EnvironmentInfoResponse;

import api.push.PushStatusRequest;
import api.push.SetPushStatusRequest;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.action.DocumentRightCheckUseCase.DocumentParam;

import app.documents3.AppLocaleNameUseCase;
import app.documents3.GetEnvironmentUseCase;

import app.profile.SystemProperties;

import app.repository.PushRepository;
import app.di5.UnauthLiteRepository;

import app.service.StatusRepository;

import app.settings2.NotificationsType;
import app.settings2.SavingPasswordMode;

import app.storage.PasswordStorage;

import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsRepository implements StatusRepository {

    /**
     * Source of the action-required count read by getCount.
     */
    private final ActionRequiredDs actionRequiredDs;

    /**
     * Only its saving mode is read, in getMode.
     */
    private final PasswordStorage requestSignKeyPasswordStorage;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Runs for getState and yields a NotificationsType.
     */
    private final GetEnvironmentUseCase notificationsTypeUseCase;

    private final SystemProperties systemProperties;

    /**
     * Provides both the enable source used by setActive and the status source used by isDirty.
     */
    private final PushRepository pushRepository;

    private final AppLocaleNameUseCase getVskAppLocaleNameUseCase;

    /**
     * Its source fetches environment info for isActive.
     */
    private final UnauthLiteRepository unauthLiteRepository;


    /**
     * All eight dependencies are required; a null one throws before any field is assigned.
     */
    public NotificationSettingsRepository(final ActionRequiredDs actionRequiredDs, final PasswordStorage requestSignKeyPasswordStorage, final DocumentRightCheckUseCase checkDocumentRightUseCase, final GetEnvironmentUseCase notificationsTypeUseCase, final SystemProperties systemProperties, final PushRepository pushRepository, final AppLocaleNameUseCase getVskAppLocaleNameUseCase, final UnauthLiteRepository unauthLiteRepository) {
        super();
        Intrinsics.checkNotNullParameter(actionRequiredDs, "actionRequiredDs");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(notificationsTypeUseCase, "notificationsTypeUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        this.actionRequiredDs = actionRequiredDs;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.systemProperties = systemProperties;
        this.pushRepository = pushRepository;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
        this.unauthLiteRepository = unauthLiteRepository;
    }

    /**
     * Returns the locale name from the use case, called with no explicit parameter.
     */
    @Override
    public io.reactivex.Single<String> getLabel() {
        return UseCase2.execute$default(this.getVskAppLocaleNameUseCase, null, 1, null);
    }

    /**
     * Reduces the response to its count field.
     */
    private static final Integer getCount$lambda$0(final ActionRequiredCount actionRequiredCount) {
        Intrinsics.checkNotNullParameter(actionRequiredCount, "it");
        return actionRequiredCount.getCount();
    }
    private static final Integer getCount$lambda$2(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) function1.invoke(p0);
    }
    /**
     * Each call sends a new ActionRequiredCountRequest; load errors pass through unchanged.
     */
    @Override
    public io.reactivex.Single<Integer> getCount() {
        final io.reactivex.Single d = (io.reactivex.Single) this.actionRequiredDs.load(new ActionRequiredCountRequest());
        final Function1 function1 = (Function1<ActionRequiredCount, Integer>) actionRequiredCount -> getCount$lambda$0(actionRequiredCount);
        final io.reactivex.Single map = d.map(o -> getCount$lambda$2(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public io.reactivex.Single<NotificationsType> getState() {
        return UseCase2.execute$default(this.notificationsTypeUseCase, null, 1, null);
    }

    /**
     * A missing flag counts as disabled: null gives false, and only an explicit true gives true.
     */
    private static final Boolean isActive$lambda$1(final EnvironmentInfoResponse environmentInfoResponse) {
        Intrinsics.checkNotNullParameter(environmentInfoResponse, "envInfo");
        final Boolean signingEnabled = environmentInfoResponse.getSigningEnabled();
        return (Boolean)(signingEnabled != null && signingEnabled);
    }
    private static final Boolean isActive$lambda$4(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }
    /**
     * Environment info is fetched through unauthLiteRepository's source and reduced to the signing
     * flag.
     */
    @Override
    public io.reactivex.Single<Boolean> isActive() {
        final io.reactivex.Single d = (io.reactivex.Single) this.unauthLiteRepository.getSource().fetch(new EnvironmentInfoRequest());
        final Function1 function1 = (Function1<EnvironmentInfoResponse, Boolean>) environmentInfoResponse -> isActive$lambda$1(environmentInfoResponse);
        final io.reactivex.Single map = d.map(o -> isActive$lambda$4(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Pending only with the base right and a confirmation mode other than never. For example,
     * right true with the property never gives false, right true with the property missing (null)
     * gives true, and right false always gives false.
     */
    private static final Boolean isPending$lambda$3(final NotificationSettingsRepository notificationSettingsRepository, final Boolean n) {
        Intrinsics.checkNotNullParameter(n, "hasBasePermission");
        // The property is read at mapping time, after the rights check answers, so it reflects the
        // setting at that moment rather than at call time.
        final String property = notificationSettingsRepository.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE");
        return (Boolean)(n && !Intrinsics.areEqual((Object)property, (Object)"never"));
    }
    private static final Boolean isPending$lambda$5(final Function1 function1, final Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) function1.invoke(p0);
    }
    /**
     * Builds on the same empty-parameter rights check as checkBaseRights in CreditDocumentGateway;
     * errors from that check reach the caller unmapped.
     */
    @Override
    public io.reactivex.Single<Boolean> isPending() {
        final io.reactivex.Single execute = this.checkDocumentRightUseCase.execute(DocumentParam.Companion.empty());
        final NotificationSettingsRepository notificationSettingsRepository = this;
        final Function1 function1 = (Function1<Boolean, Boolean>) hasBasePermission -> isPending$lambda$3(notificationSettingsRepository, hasBasePermission);
        final io.reactivex.Single map = execute.map(o -> isPending$lambda$5(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
    /**
     * Sends the desired on/off state; the Boolean from the enable source is returned as it is.
     */
    @Override
    public io.reactivex.Single<Boolean> setActive(final boolean b) {
        return (io.reactivex.Single)this.pushRepository.getEnableSource().load(new SetPushStatusRequest(b));
    }

    /**
     * Same per-type rights check as CreditDocumentGateway.checkDocumentRight, where s is the
     * document type.
     */
    @Override
    public io.reactivex.Single<Boolean> updateState(final String s, final DocumentAction documentAction) {
        Intrinsics.checkNotNullParameter(s, "docType");
        Intrinsics.checkNotNullParameter(documentAction, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentParam(s, documentAction, null, 4, null));
    }

    /**
     * True when the saving-password property matches the FINGERPRINT or the ALWAYS mode name, both
     * compared through ConstantsLookup.matches; any other value gives false.
     */
    @Override
    public boolean isAvailable() {
        final String property = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        final String text = SavingPasswordMode.FINGERPRINT.toString();
        return ConstantsLookup.matches(property, text) || ConstantsLookup.matches(property, SavingPasswordMode.ALWAYS.toString());
    }

    /**
     * Reports the mode held by the password storage, independent of the system property that
     * isAvailable reads.
     */
    @Override
    public SavingPasswordMode getMode() {
        return this.requestSignKeyPasswordStorage.getMode();
    }
    /**
     * Queries the status source with a new PushStatusRequest and returns its Boolean unchanged.
     */
    @Override
    public io.reactivex.Single<Boolean> isDirty() {
        return (io.reactivex.Single)this.pushRepository.getStatusSource().load(new PushStatusRequest());
    }
}
