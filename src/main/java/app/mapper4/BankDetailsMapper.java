/*
 * Builds a ThesaurusRussianSwiftModel from the string field map of a thesaurus topic, reading each
 * value by its key.
 */
package app.mapper4;

import api.response.ThesaurusTopicResponse;
import mapper.Mapper;
import thesaurus.ThesaurusRussianSwiftModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BankDetailsMapper implements Mapper<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> {

    public static final BankDetailsMapper INSTANCE = new BankDetailsMapper();

    private BankDetailsMapper() {}

    @Override
    public ThesaurusRussianSwiftModel map(final ThesaurusTopicResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // bik, bank_name and bill_corr fall back to "". city, delivery and regn pass through and
        // may be null. The last argument is true only for an exact "1" in is_federal_treasury, so
        // "01", null or a missing key give false.
        return new ThesaurusRussianSwiftModel(
                null != from.getFields().get("bik")
                        ? from.getFields().get("bik")
                        : "",
                null != from.getFields().get("bank_name")
                        ? from.getFields().get("bank_name")
                        : "",
                null != from.getFields().get("bill_corr")
                        ? from.getFields().get("bill_corr")
                        : "",
                from.getFields().get("city"),
                from.getFields().get("delivery"),
                from.getFields().get("regn"),
                StringsKt.equals(from.getFields().get("is_federal_treasury"), "1", false));
    }
}
