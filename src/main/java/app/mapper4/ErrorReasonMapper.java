package app.mapper4;

import api.response.ItemResult;
import mapper.Mapper;
import app.model4.ErrorReason;
import app.locale.AppLocale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns each error map in the result into one ErrorReason, keeping their order. A null content
 * list takes the CollectionsKt.emptyList() branch instead of the loop.
 */
public final class ErrorReasonMapper implements Mapper<ItemResult, List<? extends ErrorReason>> {

    private final AppLocale locale;

    public ErrorReasonMapper(final AppLocale appLocale) {
        super();
        Intrinsics.checkNotNullParameter(appLocale, "appLocale");
        this.locale = appLocale;
    }

    @Override
    public List<ErrorReason> map(ItemResult from) {
        Intrinsics.checkNotNullParameter(from, "from");

        List<ErrorReason> tmp;
        List<Map<String, String>> errors = from.getContent();
        if (null != errors) {
            tmp = new ArrayList<ErrorReason>(CollectionsKt.collectionSizeOrDefault(errors, 10));
            for (final Map<String, String> item : errors) {
                // A missing code or reason becomes "". Only the RU locale reads reason_ru; every
                // other locale reads reason_en. The flag is true only when StringsKt.toIntOrNull of
                // added_info_required equals Integer 1, and false when the key is absent.
                tmp.add(new ErrorReason(
                        null != item.get("code")
                                ? item.get("code")
                                : "",
                        (locale == AppLocale.RU)
                                ? (null != item.get("reason_ru")
                                    ? item.get("reason_ru")
                                    : "")
                                : (null != item.get("reason_en")
                                    ? item.get("reason_en")
                                    : ""),
                        null != item.get("added_info_required")
                                ? Integer.valueOf(1).equals(StringsKt.toIntOrNull(item.get("added_info_required")))
                                : false));
            }
        } else {
            tmp = CollectionsKt.emptyList();
        }
        return tmp;
    }
}
