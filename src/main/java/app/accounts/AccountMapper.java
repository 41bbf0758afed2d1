package app.accounts;

import app.model4.ShortClientInfoModel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a client row of the client list with the environment's account settings applied. Which
 * settings touch a row is named nowhere in this version of the app (the stand-in server sends
 * none), so a row keeps every field as the server sent it.
 */
public final class AccountMapper {
    private final Map<String, Object> accountSettings;

    public AccountMapper(Map<String, Object> accountSettings) {
        this.accountSettings = accountSettings;
    }

    public final Map<String, Object> getAccountSettings() {
        return this.accountSettings;
    }

    public final ShortClientInfoModel map(ShortClientInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return from;
    }
}
