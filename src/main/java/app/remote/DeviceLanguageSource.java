/*
 * Works out the app language when asked. execute wraps detectLanguage in Single.fromCallable, so
 * the locale is read at each subscription rather than when execute is called. The request is only
 * null-checked.
 */
package app.remote;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

import api.bindings.GetAppLocaleDs;
import api.request.AppLocaleRequest;
import app.locale.AppLocale;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class DeviceLanguageSource implements GetAppLocaleDs {
    @Override
    public Single<AppLocale> execute(AppLocaleRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single single = Single.fromCallable(DeviceLanguageSource::detectLanguage);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable(...)");
        return single;
    }

    // Below API 33 the app-specific locale is preferred; any language other than English maps to RU
    private static final AppLocale detectLanguage() {
        Locale default_;
        if (Build.VERSION.SDK_INT >= 33) {
            default_ = Locale.getDefault();
        } else {
            // get(0) gives null when no application locale is set, and the next check replaces
            // that with the system default.
            default_ = AppCompatDelegate.getApplicationLocales().get(0);
            if (default_ == null) {
                default_ = Locale.getDefault();
            }
        }
        // getLanguage keeps only the language code, so en_US and en_GB compare the same, and any
        // code unequal to AppLocale.EN's value results in RU.
        String languageTag = default_.getLanguage();
        AppLocale alt = AppLocale.EN;
        return Intrinsics.areEqual(languageTag, alt.getValue()) ? alt : AppLocale.RU;
    }
}
