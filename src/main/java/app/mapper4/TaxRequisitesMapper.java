/*
 * Maps receipt details to TaxRequisitesSettings, replacing each missing string with "" and marking
 * the result as filled.
 */
package app.mapper4;

import api.response.ReceiptDetails;
import app.model4.VelviNex;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class TaxRequisitesMapper extends AbstractMapper<ReceiptDetails, VelviNex.TaxRequisitesSettings> {

    public static final TaxRequisitesMapper INSTANCE = new TaxRequisitesMapper();

    private TaxRequisitesMapper() {}

    @Override
    public VelviNex.TaxRequisitesSettings map(final ReceiptDetails from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Each field is defaulted on its own, so receipt details with every field null yield eight
        // "" strings.
        String kpp = null != from.getKpp() ? from.getKpp() : "";
        String name = null != from.getName() ? from.getName() : "";
        String inn = null != from.getInn() ? from.getInn() : "";
        // The okato value is what fills the oktmo slot of the settings.
        String okato = null != from.getOkato() ? from.getOkato() : "";
        String bic = null != from.getBic() ? from.getBic() : "";
        String bankName = null != from.getBankName() ? from.getBankName() : "";
        String account = null != from.getAccount() ? from.getAccount() : "";
        // rcpt goes into the sixth slot, before account. The final argument is the constant true,
        // whereas TaxProfileMapper passes the policy's filled flag.
        String rcpt = null != from.getRcpt() ? from.getRcpt() : "";

        // In the constructor's order (inn, kpp, name, bic, bankName, rcptBankAccount, account, oktmo), as TaxProfileMapper passes them.
        return new VelviNex.TaxRequisitesSettings(
                inn,
                kpp,
                name,
                bic,
                bankName,
                rcpt,
                account,
                okato,
                true);
    }
}
