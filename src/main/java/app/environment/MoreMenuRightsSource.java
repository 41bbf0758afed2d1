package app.environment;

import app.action.DocumentAction;
import app.documents3.ObdeDexAccessSource;
import app.profile.SystemProperties;
import app.service.AppStartupRepository;
import app.settings2.CashRequestType;
import app.usecase.UseCase2;

import io.reactivex.Single;

/**
 * Builds the "more" menu's rights (MoreMenuRights) from what the app already reads: the bank's
 * system properties (the same ones FeatureFlagsProvider names), the user's document rights and the
 * corporate cards check (ObdeDexAccessSource). Settings, exit, the bank's contacts, the chat, the
 * brand book and the device fingerprint have no setting of their own and always show.
 */
public final class MoreMenuRightsSource {
    private final SystemProperties properties;
    private final AppStartupRepository rights;
    private final ObdeDexAccessSource obdeDexAccess;

    public MoreMenuRightsSource(SystemProperties properties, AppStartupRepository rights, ObdeDexAccessSource obdeDexAccess) {
        this.properties = properties;
        this.rights = rights;
        this.obdeDexAccess = obdeDexAccess;
    }

    private boolean property(String name) {
        return Boolean.parseBoolean(properties.getProperty(name));
    }

    /** A failed check reads as a denied right. */
    private Single<Boolean> right(String docType, DocumentAction action) {
        return rights.hasPermission(docType, action).onErrorReturnItem(Boolean.FALSE);
    }

    public Single<MoreMenuRights> load() {
        boolean cashTypes = CashRequestType.WITHDRAWAL.hasReadAdditionalRight(properties) || CashRequestType.DEPOSIT.hasReadAdditionalRight(properties);
        Single<Boolean> letters = right("letter", DocumentAction.READ);
        Single<Boolean> templates = right("payment", DocumentAction.READ);
        Single<Boolean> conversion = property("LICENSE.SERVICE.COMPANY.CURRENCY_CONVERT_ONLINE") ? right("currency_convert_online", DocumentAction.SAVE) : Single.just(Boolean.FALSE);
        Single<Boolean> cashRequest = cashTypes ? right("cash_request", DocumentAction.SAVE) : Single.just(Boolean.FALSE);
        Single<Boolean> corpCards = UseCase2.executeWithDefaults(obdeDexAccess, null, 1, null).onErrorReturnItem(Boolean.FALSE);
        return Single.zip(letters, templates, conversion, cashRequest, corpCards, (letter, template, convert, cash, cards) -> new MoreMenuRights(
                letter, template, true, convert,
                property("MOBILE_BANKING.COMPANY.CURRENCY_RATE.ENABLE"), cash,
                property("LICENSE.SERVICE.COMPANY.MOBILE.PUSH") && property("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED"),
                true, true, true, cards, false, true,
                property("MOBILE_BANKING.COMPANY.HELP.ENABLE"), property("MOBILE_BANKING.COMPANY.TAXES.ENABLE"), true));
    }
}
