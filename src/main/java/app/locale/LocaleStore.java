/*
 * A stateless singleton that saves the chosen language code under one key in private preferences.
 * apply also makes that language the JVM default locale and the locale of the given context's
 * resources.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the language the user chose for the app. save stores it; apply stores it and switches the
 * given context's resources to it at once.
 */
public final class LocaleStore {
    public static final LocaleStore INSTANCE = new LocaleStore();
    private static final String PREFS = "app_locale";
    private static final String KEY = "locale";

    private LocaleStore() {
    }

    public final void save(Context context, AppLocale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY, locale.getValue()).apply();
    }

    public final void apply(Context context, AppLocale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Saving comes first, so the choice is already stored even if the resource update below
        // throws.
        save(context, locale);
        Locale target = Locale.forLanguageTag(locale.getValue());
        Locale.setDefault(target);
        Resources resources = context.getResources();
        // Copies the current configuration so that only the locale changes and every other setting
        // keeps its value when the resources are updated.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(target);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
