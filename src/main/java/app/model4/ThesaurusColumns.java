package app.model4;

import Yt.r_2;

import java.util.List;

import ku.p_2;

import app.settings2.ThesaurusType;

/**
 * Stateless, so the single INSTANCE is shared by all callers.
 */
public final class ThesaurusColumns {
    public static final ThesaurusColumns INSTANCE = new ThesaurusColumns();

    private ThesaurusColumns() {
    }

    // Column keys shown for each thesaurus type
    public final List<String> columnsFor(ThesaurusType thesaurusType) {
        p_2.f(thesaurusType, "thesaurusType");
        switch (thesaurusType) {
            case RUSSIAN_SWIFT:
                // Keys are spelled per type: RUSSIAN_SWIFT uses bik, while SWIFT uses bic.
                return r_2.n(new String[]{"bik", "bank_name", "bill_corr"});
            case BRANCHES:
                return r_2.n(new String[]{"branch_id", "name", "branch_code"});
            case KBK:
                return r_2.n(new String[]{"kbk", "description"});
            // INCOME_SOURCE and PURPOSE fall through to the same id and description columns.
            case INCOME_SOURCE:
            case PURPOSE:
                return r_2.n(new String[]{"id", "description"});
            case SWIFT:
                return r_2.n(new String[]{"bic", "name", "country_code", "address", "city"});
            case COUNTRY:
                return r_2.n(new String[]{"code", "country"});
            // Every type without its own case, including any new constant, gets id and name.
            default:
                return r_2.n(new String[]{"id", "name"});
        }
    }
}
