package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_swift;

import android.content.Context;
import android.content.Intent;

import app.settings2.ThesaurusType;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a bank from the SWIFT bank reference book for a document form's component; the pick comes
 * back as a swift.SwiftModel under EXTRA_KEY_THESAURUS_MODEL, with the component's name and type
 * (EXTRA_KEY_COMPONENT_NAME, EXTRA_KEY_COMPONENT_TYPE) as they were passed in.
 */
public final class BankSwiftThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion companion = new Companion();

    public static final class Companion {
        Companion() {
        }

        public final Intent createIntent(Context context, String componentName, String componentType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(componentName, "componentName");
            Intrinsics.checkNotNullParameter(componentType, "componentType");
            return new Intent(context, BankSwiftThesaurusActivity.class)
                    .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.SWIFT)
                    .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.bank_swift_thesaurus_title))
                    .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                    .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                    .putExtra("EXTRA_KEY_COMPONENT_NAME", componentName)
                    .putExtra("EXTRA_KEY_COMPONENT_TYPE", componentType);
        }
    }
}
