package com.melrinia.mobile.presentation.feature.thesaurus.screens.bic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.resource.ids.ResourceIds;
import app.settings2.ThesaurusType;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a Russian bank by its BIC from the bank reference book (RUSSIAN_SWIFT), opened with the
 * search already holding the given query; the pick comes back as EXTRA_KEY_THESAURUS_MODEL.
 */
public final class BicThesaurusActivity extends FullScreenThesaurusActivity {
    private static final String EXTRA_KEY_QUERY = "EXTRA_KEY_BIC_QUERY";
    public static final IntentFactory companion = new IntentFactory();

    public static final class IntentFactory {
        IntentFactory() {
        }

        public final Intent createIntent(Context context, String query) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, BicThesaurusActivity.class)
                    .putExtra("EXTRA_KEY_THESAURUS_TYPE", ThesaurusType.RUSSIAN_SWIFT)
                    .putExtra("EXTRA_KEY_TOOLBAR_TITLE", context.getString(R.string.bic_thesaurus_title))
                    .putExtra("EXTRA_KEY_TOOLBAR_SEARCH_HINT", context.getString(R.string.thesaurus_search))
                    .putExtra("EXTRA_KEY_EMPTY_TEXT", context.getString(R.string.thesaurus_nothing_found))
                    .putExtra(EXTRA_KEY_QUERY, query);
        }
    }

    /** Once the screen is drawn, puts the query into the search field (which starts the search). */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String query = getIntent().getStringExtra(EXTRA_KEY_QUERY);
        if (savedInstanceState != null || query == null || query.length() == 0) {
            return;
        }
        MenuItem item = getBinding().toolbar.getMenu().findItem(ResourceIds.action_search);
        View actionView = item != null ? item.getActionView() : null;
        if (actionView instanceof SearchView) {
            item.expandActionView();
            ((SearchView) actionView).setQuery(query, false);
        }
    }
}
