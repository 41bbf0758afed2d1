package app.mapper4;

import api.response.InsuranceOfficeIndicator;
import app.model4.VelviNex;
import mapping.AbstractMapper;
import org.jetbrains.annotations.NotNull;

/**
 * Маппер ответа из слоя service в модель данных уровня приложения.
 */
public final class AddressMapper extends AbstractMapper<InsuranceOfficeIndicator, VelviNex.InsuranceRequisitesSettings> {

    public static final AddressMapper INSTANCE = new AddressMapper();

    private AddressMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public @NotNull VelviNex.InsuranceRequisitesSettings map(@NotNull InsuranceOfficeIndicator from) {
        VelviNex.InsuranceRequisitesSettings item;
        // Each null field becomes an empty string, so the settings receive no null from here.
        String inn = from.getInn();
        if (inn == null) {
            inn = "";
        }
        String kpp = from.getKpp();
        if (kpp == null) {
            kpp = "";
        }
        String oktmo = from.getOktmo();
        if (oktmo == null) {
            oktmo = "";
        }
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        // The constructor takes inn, kpp, oktmo, name.
        item = new VelviNex.InsuranceRequisitesSettings(inn, kpp, oktmo, name);
        return item;
    }
}
