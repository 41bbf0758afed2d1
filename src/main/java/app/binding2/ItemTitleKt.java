package app.binding2;

import app.util.ConstantsLookup;

import model.CounterpartyKind;

import app.thesaurus.ThesaurusModel;

public final class ItemTitleKt {
    public static final String toDisplayName(ThesaurusModel displayName) {
        CharSequence id = displayName != null ? displayName.getId() : null;
        // A null model or an empty id falls back to the NORMAL kind title. Otherwise a null name
        // is appended as the text "null".
        if (id == null || id.length() <= 0) {
            return ConstantsLookup.titleOf(CounterpartyKind.NORMAL);
        }
        return displayName.getId() + " - " + displayName.getName();
    }

    /** A reference-book row as "id - name" (e.g. a payment purpose code with its title); null for no row. */
    public static final String toItemTitle(app.thesaurus.ThesaurusModel item) {
        return item == null ? null : item.getId() + " - " + item.getName();
    }
}
