/*
 * Converts an item result into a list of rate models, one per content row. Each row supplies a
 * numeric "id", the "rate" text and the "description" text. The id is required, while rate and
 * description fall back to empty strings. A null content list gives an empty list.
 */
package app.mapper4;

import api.response.ItemResult;
import app.model4.RateModel;
import mapper.Mapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * Маппер списка записей из [Map] слоя сервис в модель данных [RateModel] уровня приложения.
 */
public final class RateMapper implements Mapper<ItemResult, List<? extends RateModel>> {

    public static final RateMapper INSTANCE = new RateMapper();

    private RateMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    @NotNull
    public List map(@NotNull ItemResult from) {
        List<RateModel> rateList;
        List<Map<String, String>> map = from.getContent();
        if (map != null) {
            rateList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(map, 10));
            for (Map<String, String> rate : map) {
                String str = rate.get("id");
                // A missing id makes checkNotNull throw NullPointerException, and a non-numeric id
                // makes parseInt throw NumberFormatException, so one bad row fails the whole
                // mapping. For example, "42" becomes 42.
                Integer valueOf = str != null ? Integer.parseInt(str) : null;
                Intrinsics.checkNotNull(valueOf);
                int id = valueOf.intValue();
                String str2 = rate.get("rate");
                if (str2 == null) {
                    str2 = "";
                }
                String amount = str2;
                String str3 = rate.get("description");
                if (str3 == null) {
                    str3 = "";
                }
                RateModel item = new RateModel(id, amount, str3);
                rateList.add(item);
            }
        } else {
            // This empty list cannot be modified, unlike the ArrayList from the other branch.
            rateList = CollectionsKt.emptyList();
        }
        return rateList;
    }
}
