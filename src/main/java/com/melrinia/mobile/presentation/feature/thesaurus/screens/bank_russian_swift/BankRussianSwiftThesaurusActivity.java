package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift;

import android.content.Context;
import android.content.Intent;

import app.settings2.ThesaurusType;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a Russian bank (BIC reference book, RUSSIAN_SWIFT) for a document form's component; the
 * pick comes back as a russianswift.RussianSwiftModel under EXTRA_KEY_THESAURUS_MODEL, with the
 * component's name (EXTRA_KEY_COMPONENT_NAME) as it was passed in.
 */
public final class BankRussianSwiftThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion companion = new Companion();

    public static final class Companion {
        Companion() {
        }

        public final Intent createIntent(Context context, String componentName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(componentName, "componentName");
            return new Intent(context, BankRussianSwiftThesaurusActivity.class)
                    .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.RUSSIAN_SWIFT)
                    .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.bic_thesaurus_title))
                    .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                    .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                    .putExtra("EXTRA_KEY_COMPONENT_NAME", componentName);
        }
    }
}
