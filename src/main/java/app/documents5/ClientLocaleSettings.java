/*
 * Supplies the app's locale name and a flag derived from a channel-list property, and holds no
 * mutable state. The locale name comes from running the locale-name use case with its default
 * parameter. The flag is read fresh from the system properties on each call, so a change to that
 * property shows up on the next call.
 */
package app.documents5;

import app.documents3.AppLocaleNameUseCase;
import app.profile.SystemProperties;
import app.service.ContentBinding;

import app.base.BaseRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.Single;

import app.usecase.UseCase2;

public final class ClientLocaleSettings extends BaseRepository implements ContentBinding {
    private final SystemProperties clientProperties;
    private final AppLocaleNameUseCase getVskAppLocaleNameUseCase;

    public ClientLocaleSettings(SystemProperties clientProperties, AppLocaleNameUseCase getVskAppLocaleNameUseCase) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.clientProperties = clientProperties;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    @Override
    public Single<String> getAppLocaleName() {
        // The mask 1 tells the default-argument helper to use the use case's default parameter.
        // The result is the use case's Single, with no mapping added here.
        return UseCase2.execute$default(this.getVskAppLocaleNameUseCase, null, 1, null);
    }

    @Override
    public boolean isLanletiaChannelDisabled() {
        // True when the bank's channel list names the app's own channel (it gets a tab of its own).
        return StringsKt.contains(this.clientProperties.getProperty("PEGASUS.CHANNELS.LIST"), "lanletia", false);
    }
}
