/*
 * Converts a reference-filter response into a list of provider models, one per content row, in the
 * same order. Each row is a string map read through the keys id, inn, kpp, type, name, account and
 * bank_bic. Any key that is absent or null becomes an empty string, so every model field is
 * non-null. A response with no content gives an empty list.
 */
package app.mapper4;

import api.response.RefsFilterResult;
import mapper.Mapper;
import app.model4.HcsProviderModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * Маппер ответа из слоя service в модель данных уровня приложения.
 */
public final class CounterpartyMapper implements Mapper<RefsFilterResult, List<? extends HcsProviderModel>> {

    public static final CounterpartyMapper INSTANCE = new CounterpartyMapper();

    private CounterpartyMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public List<HcsProviderModel> map(@NotNull RefsFilterResult from) {
        List<HcsProviderModel> providerModels;
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            // Presized to the row count; each row adds exactly one model, so the output has as
            // many items as the input.
            providerModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map<String, String> temp : content) {
                String id = temp.get("id");
                if (id == null) {
                    id = "";
                }
                String inn = temp.get("inn");
                if (inn == null) {
                    inn = "";
                }
                String kpp = temp.get("kpp");
                if (kpp == null) {
                    kpp = "";
                }
                String type = temp.get("type");
                if (type == null) {
                    type = "";
                }
                String name = temp.get("name");
                if (name == null) {
                    name = "";
                }
                String account = temp.get("account");
                if (account == null) {
                    account = "";
                }
                String bankBic = temp.get("bank_bic");
                if (bankBic == null) {
                    bankBic = "";
                }
                // The constructor takes id, inn, kpp, type, name, account and bankBic in that
                // order, matching the keys read above.
                HcsProviderModel item = new HcsProviderModel(id, inn, kpp, type, name, account, bankBic);
                providerModels.add(item);
            }
        } else {
            // This empty list cannot be modified, unlike the ArrayList from the branch that has
            // content.
            providerModels = CollectionsKt.emptyList();
        }
        return providerModels;
    }
}
