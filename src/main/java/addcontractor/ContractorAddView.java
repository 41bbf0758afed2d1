package addcontractor;

import model.ContractorData;

import mvp.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The add-contractor screen as its presenter drives it: the form, the registry data found for the
 * typed name, errors, and the screens it opens.
 */
public interface ContractorAddView extends BaseView {

    /** Enables the KPP field; disabling it also clears it (a company without KPP). */
    void setInputEnabled(boolean isEnabled);

    void showErrorDialog(String errorMessage, Function0<Unit> okCallback);

    void openContractorView(long id);

    void openWebView(String html, String inn);

    void showContractorData(ContractorData data);

    void hideContractorData();

    FormData collectFormData();

    /** What the user typed: name, INN, KPP (null when empty) and address. */
    final class FormData {
        private final String name;
        private final String inn;
        private final String kpp;
        private final String address;

        public FormData(String name, String inn, String kpp, String address) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(inn, "inn");
            this.name = name;
            this.inn = inn;
            this.kpp = kpp;
            this.address = address;
        }

        public final String getName() {
            return this.name;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getAddress() {
            return this.address;
        }
    }
}
