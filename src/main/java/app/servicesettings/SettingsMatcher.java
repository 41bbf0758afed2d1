package app.servicesettings;

import app.model4.ClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tells whether an account suits a payment service of the payments constructor: the account is
 * held at the service's bank (its BIC, when one is given) and agrees with each of the service's
 * settings that names an account attribute — "currency", "type" (or "accountType") and "status",
 * each a value or a comma-separated list of values, compared without regard to case. Settings
 * naming anything else do not restrict the accounts.
 */
public final class SettingsMatcher implements Function1<ClientInfo.ClientAccountGroup.ClientAccount, Boolean> {
    private final Map<String, String> serviceSettings;
    private final String bic;

    public SettingsMatcher(Map<String, String> serviceSettings, String bic) {
        Intrinsics.checkNotNullParameter(serviceSettings, "serviceSettings");
        Intrinsics.checkNotNullParameter(bic, "bic");
        this.serviceSettings = serviceSettings;
        this.bic = bic;
    }

    @Override
    public Boolean invoke(ClientInfo.ClientAccountGroup.ClientAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (this.bic.length() > 0 && !Intrinsics.areEqual(account.getBic(), this.bic)) {
            return Boolean.FALSE;
        }
        for (Map.Entry<String, String> setting : this.serviceSettings.entrySet()) {
            String key = setting.getKey() == null ? "" : setting.getKey().toLowerCase(Locale.ROOT);
            String value;
            if (key.equals("currency")) {
                value = account.getCurrency();
            } else if (key.equals("type") || key.equals("accounttype")) {
                value = account.getType() == null ? null : account.getType().getValue();
            } else if (key.equals("status")) {
                value = account.getStatus() == null ? null : account.getStatus().name();
            } else {
                continue;
            }
            if (!allows(setting.getValue(), value)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    private static boolean allows(String allowed, String value) {
        if (allowed == null || StringsKt.isBlank(allowed)) {
            return true;
        }
        if (value == null) {
            return false;
        }
        List<String> values = StringsKt.split(allowed, new String[]{","}, false, 0);
        for (String item : values) {
            if (StringsKt.trim(item).toString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
