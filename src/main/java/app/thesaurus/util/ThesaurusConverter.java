package app.thesaurus.util;

import app.binding2.ItemTitleKt;
import app.thesaurus.ThesaurusModel;

/** Reference-book rows as text. */
public final class ThesaurusConverter {
    private ThesaurusConverter() {
    }

    /** A row as "id - name" (e.g. a payment purpose code with its title); null for no row. */
    public static String convert(ThesaurusModel item) {
        return ItemTitleKt.toItemTitle(item);
    }
}
