/*
 * Reuses the generic full-screen reference book screen. Through the intent, it only supplies which
 * book to load and the texts to show: the toolbar title, the search hint and the no-results text.
 * Java callers reach newIntent as BanksSbpThesaurusActivity.Companion.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb;

import android.content.Context;
import android.content.Intent;

import app.settings2.ThesaurusType;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a bank from the SBP member banks reference book (SBP_MEMBER_REF); the pick comes back as
 * EXTRA_KEY_THESAURUS_MODEL.
 */
public final class BanksSbpThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * The single companion instance, created through the constructor that takes the marker.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The texts are resolved here with the caller's context and travel as plain strings in
            // the extras.
            return new Intent(context, BanksSbpThesaurusActivity.class)
                    .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.SBP_MEMBER_REF)
                    .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.banks_sbp_thesaurus_title))
                    .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                    .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found));
        }
    }
}
