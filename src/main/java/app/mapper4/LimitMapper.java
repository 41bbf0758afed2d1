/*
 * Reads eight string fields from a thesaurus topic's field map into a Limit, using lower-cased key
 * names and giving "" for any key that is absent or mapped to null.
 */
package app.mapper4;

import api.response.ThesaurusTopicResponse;
import app.model4.Limit;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

import java.util.Locale;

public final class LimitMapper implements Mapper<ThesaurusTopicResponse, Limit> {

    /**
     * The mapper holds no state, so this single instance is shared.
     */
    public static final LimitMapper INSTANCE = new LimitMapper();

    private LimitMapper() {}

    @Override
    public Limit map(final ThesaurusTopicResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // keys are lower-cased the same way on every device locale
        final Locale locale = Locale.ROOT;

        // Each key is written in upper case and lowered before the lookup, so "MAX_AMOUNT" reads
        // the "max_amount" entry; a map holding only upper-case keys yields "" everywhere. Limit
        // takes the values by position: the Russian type and period come before the amount, and
        // the English ones after it.
        return new Limit(
                from.getFields().get("ID".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("ID".toLowerCase(locale)),
                from.getFields().get("LIMIT_CODE".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("LIMIT_CODE".toLowerCase(locale)),
                from.getFields().get("APPEARANCE_ID".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("APPEARANCE_ID".toLowerCase(locale)),
                from.getFields().get("TYPE_RU".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("TYPE_RU".toLowerCase(locale)),
                from.getFields().get("PERIOD_RU".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("PERIOD_RU".toLowerCase(locale)),
                from.getFields().get("MAX_AMOUNT".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("MAX_AMOUNT".toLowerCase(locale)),
                from.getFields().get("TYPE_EN".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("TYPE_EN".toLowerCase(locale)),
                from.getFields().get("PERIOD_EN".toLowerCase(locale)) == null
                        ? ""
                        : from.getFields().get("PERIOD_EN".toLowerCase(locale))
                );
    }
}
