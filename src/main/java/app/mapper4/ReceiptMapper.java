/*
 * Converts an SBP recipient bank response into its model, replacing missing texts with "". The
 * shared INSTANCE holds no state.
 */
package app.mapper4;

import api.response.SbpRecipientBank;
import model.SbpRecipientBankModel;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptMapper implements Mapper<SbpRecipientBank, SbpRecipientBankModel> {

    public static final ReceiptMapper INSTANCE = new ReceiptMapper();

    private ReceiptMapper() {
    }

    @Override
    public SbpRecipientBankModel map(SbpRecipientBank from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The bank id is copied as it is and may be null.
        String bankId = from.getBankId();
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        String bic = from.getBic();
        if (bic == null) {
            bic = "";
        }
        String logoUrl = from.getLogoUrl();
        if (logoUrl == null) {
            logoUrl = "";
        }
        // The country object must be non-null, because its name is read directly; a null name
        // becomes "".
        String countryName = from.getCountry().getName();
        return new SbpRecipientBankModel(bankId, name, bic, logoUrl, countryName == null ? "" : countryName);
    }
}
