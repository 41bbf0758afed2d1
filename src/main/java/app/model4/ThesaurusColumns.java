/*
 * Maps each thesaurus type to the ordered column keys for that type, through a stateless singleton
 * reached as INSTANCE.
 */
package app.model4;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.ThesaurusType;

public final class ThesaurusColumns {
    public static final ThesaurusColumns INSTANCE = new ThesaurusColumns();

    private ThesaurusColumns() {
    }

    // Column keys shown for each thesaurus type
    public final List<String> columnsFor(ThesaurusType thesaurusType) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        // INCOME_SOURCE and PURPOSE fall through to the same id and description pair, and any type
        // without its own case gets id and name. Each call builds its list from a fresh array, and
        // a null type is rejected before the switch.
        switch (thesaurusType) {
            case RUSSIAN_SWIFT:
                return CollectionsKt.listOf(new String[]{"bik", "bank_name", "bill_corr"});
            case BRANCHES:
                return CollectionsKt.listOf(new String[]{"branch_id", "name", "branch_code"});
            case KBK:
                return CollectionsKt.listOf(new String[]{"kbk", "description"});
            case INCOME_SOURCE:
            case PURPOSE:
                return CollectionsKt.listOf(new String[]{"id", "description"});
            case SWIFT:
                return CollectionsKt.listOf(new String[]{"bic", "name", "country_code", "address", "city"});
            case COUNTRY:
                return CollectionsKt.listOf(new String[]{"code", "country"});
            default:
                return CollectionsKt.listOf(new String[]{"id", "name"});
        }
    }
}
