/*
 * Builds the list of MCC models from a reference-filter response, one model per content row and in
 * the same order. Code and name fall back to an empty string when missing, while group and
 * commission type are passed on as null when absent. A response with no content gives an empty
 * list.
 */
package app.mapper4;

import api.response.RefsFilterResult;
import app.model4.MccModel;
import mapping.AbstractMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * [Mapper] ответа [RefsFilterResult] в модель данных слоя приложения [List] из [MccModel].
 */
public final class MccMapper extends AbstractMapper<RefsFilterResult, List<? extends MccModel>> {

    public static final MccMapper INSTANCE = new MccMapper();

    private MccMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public List<MccModel> map(@NotNull RefsFilterResult from) {
        List<MccModel> mccList = null;
        List<Map<String, String>> map = from.getContent();
        if (map != null) {
            mccList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(map, 10));
            for (Map<String, String> mcc : map) {
                // The keys are written in upper case and lowered with Locale.ROOT, so the lookup
                // key is "mcc_code" whatever the device locale is; lowering with some locales
                // would change letters such as I.
                String code = mcc.get("MCC_CODE".toLowerCase(Locale.ROOT));
                if (code == null) {
                    code = "";
                }
                String description = mcc.get("NAME".toLowerCase(Locale.ROOT));
                if (description == null) {
                    description = "";
                }
                String group = mcc.get("MCC_GROUP".toLowerCase(Locale.ROOT));
                String type = mcc.get("COMMISSION_TYPE".toLowerCase(Locale.ROOT));
                MccModel item = new MccModel(code, description, group, type);
                mccList.add(item);
            }
        }

        // mccList stays null only when content is null, and in that case an empty list that cannot
        // be modified is returned.
        return mccList == null ? CollectionsKt.emptyList() : mccList;
    }
}
