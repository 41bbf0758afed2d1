/*
 * Resolves the display name of the current app locale as a Single<String>. buildDocument takes the
 * AppLocale emitted by the injected WalletService's currentWallet(). It maps that locale through
 * getLocaleUiName, which reads a per-locale property from SystemProperties. The Unit parameter
 * carries nothing.
 */
package app.documents3;

import app.locale.AppLocale;
import app.profile.SystemProperties;
import app.service.WalletService;
import app.usecase.UseCase2;

import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppLocaleNameUseCase extends UseCase2<String, Unit> {
    private final WalletService appLocaleInteractor;
    private final SystemProperties clientProperties;

    public AppLocaleNameUseCase(SystemProperties clientProperties, WalletService appLocaleInteractor) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.clientProperties = clientProperties;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * RU and EN each read their own property key. Any other AppLocale constant throws
     * NoWhenBranchMatchedException, which reaches subscribers as an error of the mapped Single.
     */
    private static final String getLocaleUiName(AppLocaleNameUseCase appLocaleNameUseCase, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        switch (appLocale) {
            case RU:
                return appLocaleNameUseCase.clientProperties.getProperty("ONLINE.LANLETIA.UI_NAME.RU");
            case EN:
                return appLocaleNameUseCase.clientProperties.getProperty("ONLINE.LANLETIA.UI_NAME.EN");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bridge that casts the mapper's result to String; a null element is rejected before the
     * mapper runs.
     */
    private static final String invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) mapper.invoke(p0);
    }

    @Override
    protected Single<String> buildDocument(Unit params) {
        Single wallet = this.appLocaleInteractor.currentWallet();
        AppLocaleNameUseCase appLocaleNameUseCase = this;
        // Nothing is looked up until the returned Single is subscribed; the property read then
        // runs once per emitted locale.
        Function1 mapper = (Function1<AppLocale, String>) appLocale -> getLocaleUiName(appLocaleNameUseCase, appLocale);
        Single<String> single = wallet.map(obj -> invokeMapper(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }
}
