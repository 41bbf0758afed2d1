/*
 * Checks TaxProfileMapper.INSTANCE, which converts the server's VelviNex policy, tax requisites
 * and insurance requisites into the app.model4.VelviNex screen model. The settings helper fills
 * only three of the constructor's six slots and leaves the others null, and the mapping still
 * succeeds. One test traces each field across to the model. The other shows what unknown codes and
 * null requisites become.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.response.VelviNex;

import app.settings2.PresenceOption;
import app.settings2.TaxObject;
import app.settings2.TaxPeriodType;
import app.settings2.TaxSystem;

import java.math.BigDecimal;

import org.junit.Test;

/** The tax calendar settings screen's model, made from the server's settings (TaxProfileMapper). */
public class TaxProfileMapperTest {

    private static VelviNex settings(VelviNex.Policy policy, VelviNex.Requisites requisites, VelviNex.Insurance insurance) {
        // The constructor order differs from the helper's parameters: insurance goes second,
        // policy third and requisites last.
        return new VelviNex(null, insurance, policy, null, null, requisites);
    }

    @Test
    public void serverTaxSettingsBecomeTheScreenModel() {
        // Policy strings become enums, the BigDecimal 6 becomes text, and a true flag becomes
        // PresenceOption.HAVE. Requisites and Insurance strings are copied into the model's fields
        // in a different order.
        app.model4.VelviNex model = TaxProfileMapper.INSTANCE.map(settings(
                new VelviNex.Policy("QUARTERLY", "INCOME", new BigDecimal("6"), "USN", true, true),
                new VelviNex.Requisites("UFK po g. Moskve", "004525988", "40102810545370000003", "7727406020",
                        "770801001", "IFNS 27", "45321000", "03100643000000017300"),
                new VelviNex.Insurance("7702001234", "770201001", "SFR", "45380000")));

        app.model4.VelviNex.TaxPolicySettings policy = model.getTaxPolicySettings();
        assertEquals(TaxSystem.USN, policy.getTaxSystem());
        assertEquals(TaxPeriodType.QUARTERLY, policy.getTaxPeriodType());
        assertEquals(TaxObject.INCOME, policy.getTaxObject());
        assertEquals(PresenceOption.HAVE, policy.getStaffAvailability());
        // The notification period arrives as BigDecimal 6 and is kept as the plain string "6".
        assertEquals("6", policy.getNotificationPeriod());

        app.model4.VelviNex.TaxRequisitesSettings tax = model.getTaxRequisitesSettings();
        // Joining the fields with bars lets one assertion cover all eight. Compared with the
        // Requisites constructor, inn comes from the fourth argument, bic from the second,
        // bankName from the first, rcptBankAccount from the third and account from the eighth.
        assertEquals("7727406020|770801001|IFNS 27|004525988|UFK po g. Moskve|40102810545370000003|"
                        + "03100643000000017300|45321000",
                tax.getInn() + "|" + tax.getKpp() + "|" + tax.getName() + "|" + tax.getBic() + "|" + tax.getBankName()
                        + "|" + tax.getRcptBankAccount() + "|" + tax.getAccount() + "|" + tax.getOktmo());
        // No Requisites argument is a boolean, so this flag comes from one of the two Policy
        // flags.
        assertTrue(tax.isFillFromIndicator());

        app.model4.VelviNex.InsuranceRequisitesSettings insurance = model.getInsuranceRequisitesSettings();
        // Insurance takes the name third and oktmo fourth, so the model's oktmo is the fourth
        // argument and its name the third.
        assertEquals("7702001234|770201001|45380000|SFR",
                insurance.getInn() + "|" + insurance.getKpp() + "|" + insurance.getOktmo() + "|" + insurance.getName());
    }

    @Test
    public void unknownCodesFallBackAndMissingRequisitesAreEmpty() {
        app.model4.VelviNex model = TaxProfileMapper.INSTANCE.map(settings(
                new VelviNex.Policy("YEARLY", "TURNOVER", new BigDecimal("20"), "ESHN", false, false),
                new VelviNex.Requisites(null, null, null, null, null, null, null, null),
                new VelviNex.Insurance(null, null, null, null)));

        app.model4.VelviNex.TaxPolicySettings policy = model.getTaxPolicySettings();
        // ESHN is not a recognised tax system and falls back to OSN. The unrecognised YEARLY and
        // TURNOVER give null instead of a default.
        assertEquals(TaxSystem.OSN, policy.getTaxSystem());
        assertNull(policy.getTaxPeriodType());
        assertNull(policy.getTaxObject());
        // A false staff flag gives DONT_HAVE.
        assertEquals(PresenceOption.DONT_HAVE, policy.getStaffAvailability());
        // Null requisite and insurance values come out as empty strings rather than null.
        assertEquals("", model.getTaxRequisitesSettings().getInn());
        assertEquals("", model.getTaxRequisitesSettings().getAccount());
        assertEquals("", model.getInsuranceRequisitesSettings().getName());
    }
}
