/*
 * Builds the model VelviNex from the API one in three parts. The policy settings get tax system,
 * period and tax object resolved from their string codes. The tax requisites and insurance
 * requisites have each missing string replaced by "". Each part comes from its own sub-object of
 * the response (policy, requisites, insurance), and the three are combined at the end.
 */
package app.mapper4;

import api.response.VelviNex;
import app.settings2.PresenceOption;
import app.settings2.TaxObject;
import app.settings2.TaxPeriodType;
import app.settings2.TaxSystem;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class TaxProfileMapper extends AbstractMapper<VelviNex, app.model4.VelviNex> {

    public static final TaxProfileMapper INSTANCE = new TaxProfileMapper();

    private TaxProfileMapper() {}

    @Override
    public app.model4.VelviNex map(final VelviNex from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // A tax system code that matches none of the three, such as "XYZ", falls back to OSN, so
        // system is never null, unlike period and tax object below.
        TaxSystem system;
        String code = from.getPolicy().getTaxSystem();
        if (Intrinsics.areEqual(code, TaxSystem.OSN.getValue())) {
            system = TaxSystem.OSN;
        } else if (Intrinsics.areEqual(code, TaxSystem.USN.getValue())) {
            system = TaxSystem.USN;
        } else if (Intrinsics.areEqual(code, TaxSystem.PSN.getValue())) {
            system = TaxSystem.PSN;
        } else {
            system = TaxSystem.OSN;
        }

        // Only the MONTHLY and QUARTERLY values are recognised; any other period code leaves freq
        // null.
        TaxPeriodType freq;
        String value = from.getPolicy().getPeriodType();
        if (Intrinsics.areEqual(value, TaxPeriodType.MONTHLY.getValue())) {
            freq = TaxPeriodType.MONTHLY;
        } else if (Intrinsics.areEqual(value, TaxPeriodType.QUARTERLY.getValue())) {
            freq = TaxPeriodType.QUARTERLY;
        } else {
            freq = null;
        }

        // The tax object follows the same scheme: INCOME or INCOME_LESS_EXPENSE by value, and null
        // for anything else.
        TaxObject object;
        String value1 = from.getPolicy().getTaxObject();
        if (Intrinsics.areEqual(value1, TaxObject.INCOME.getValue())) {
            object = TaxObject.INCOME;
        } else if (Intrinsics.areEqual(value1, TaxObject.INCOME_LESS_EXPENSE.getValue())) {
            object = TaxObject.INCOME_LESS_EXPENSE;
        } else {
            object = null;
        }

        // Presence maps true to HAVE and false to DONT_HAVE. String.valueOf turns the tax rate
        // into text, and the policy's filled flag becomes the last setting.
        app.model4.VelviNex.TaxPolicySettings defaultSettings = new app.model4.VelviNex
                .TaxPolicySettings(
                    system,
                freq,
                object,
                from.getPolicy().isPresent() ? PresenceOption.HAVE : PresenceOption.DONT_HAVE,
                String.valueOf(from.getPolicy().getTaxRate()),
                from.getPolicy().isFilled()
                );

        // Each requisite falls back to "" on its own, so the requisite strings passed to the
        // settings are never null.
        String inn = null != from.getRequisites().getInn() ? from.getRequisites().getInn() : "";
        String kpp = null != from.getRequisites().getKpp() ? from.getRequisites().getKpp() : "";
        String name = null != from.getRequisites().getName() ? from.getRequisites().getName() : "";
        String bic = null != from.getRequisites().getBic() ? from.getRequisites().getBic() : "";
        String bankName = null != from.getRequisites().getBankName() ? from.getRequisites().getBankName() : "";
        String corrAcc = null != from.getRequisites().getCorrAccount() ? from.getRequisites().getCorrAccount() : "";
        String recipientAcc = null != from.getRequisites().getRecipientAccount() ? from.getRequisites().getRecipientAccount() : "";
        String oktmo = null != from.getRequisites().getOktmo() ? from.getRequisites().getOktmo() : "";

        // The last argument, the filled flag, is read from the policy and not from the requisites.
        app.model4.VelviNex.TaxRequisitesSettings taxRequisitesSettings =
                new app.model4.VelviNex.TaxRequisitesSettings(
                        inn,
                        kpp,
                        name,
                        bic,
                        bankName,
                        corrAcc,
                        recipientAcc,
                        oktmo,
                        from.getPolicy().isFilled());

        // Insurance fields get the same "" defaults; the constructor takes them as inn, kpp,
        // oktmo, then name.
        String inHrg = null != from.getInsurance().getInn() ? from.getInsurance().getInn() : "";
        String iqpp = null != from.getInsurance().getKpp() ? from.getInsurance().getKpp() : "";
        String ioktmo = null != from.getInsurance().getOktmo() ? from.getInsurance().getOktmo() : "";
        String iname = null != from.getInsurance().getName() ? from.getInsurance().getName() : "";

        app.model4.VelviNex.InsuranceRequisitesSettings insuranceRequisitesSettings =
                new app.model4.VelviNex.InsuranceRequisitesSettings(inHrg, iqpp, ioktmo, iname);

        return new app.model4.VelviNex(
                defaultSettings,
                taxRequisitesSettings,
                insuranceRequisitesSettings);
    }
}
