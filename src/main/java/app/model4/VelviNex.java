/*
 * Bundles three groups of settings into one immutable value: tax policy choices, tax payment
 * requisites and insurance requisites. Each of the four types keeps its constructor arguments in
 * final fields after null-checking the required ones. Each also offers copy plus a static
 * copy$default whose bit mask picks which arguments to replace with the receiver's own values, so
 * an edit yields a new object. The two requisite types implement Parcelable and write their fields
 * in constructor order, and their CREATOR reads the fields back in that same order.
 * TaxPolicySettings and the outer bundle do not implement it.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.TaxObject;
import app.settings2.TaxPeriodType;
import app.settings2.TaxSystem;
import app.settings2.PresenceOption;

/**
 * All three parts are required and final. Replacing one part goes through copy or copy$default,
 * which reuse the other two parts by reference rather than duplicating them.
 */
public final class VelviNex {
    private final InsuranceRequisitesSettings insuranceRequisitesSettings;
    private final TaxPolicySettings taxPolicySettings;
    private final TaxRequisitesSettings taxRequisitesSettings;

    public VelviNex(TaxPolicySettings taxPolicySettings2, TaxRequisitesSettings taxRequisitesSettings2, InsuranceRequisitesSettings insuranceRequisitesSettings2) {
        Intrinsics.checkNotNullParameter(taxPolicySettings2, "taxPolicySettings");
        Intrinsics.checkNotNullParameter(taxRequisitesSettings2, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings2, "insuranceRequisitesSettings");
        this.taxPolicySettings = taxPolicySettings2;
        this.taxRequisitesSettings = taxRequisitesSettings2;
        this.insuranceRequisitesSettings = insuranceRequisitesSettings2;
    }

    /**
     * Bit 1 of i keeps taxPolicySettings, bit 2 keeps taxRequisitesSettings and bit 4 keeps
     * insuranceRequisitesSettings from velviNex; a clear bit uses the passed argument. Mask 5
     * keeps the first and third parts and takes the given taxRequisitesSettings. A masked argument
     * is overwritten before copy checks it, so it may be passed as null.
     */
    public static VelviNex copy$default(VelviNex velviNex, TaxPolicySettings taxPolicySettings2, TaxRequisitesSettings taxRequisitesSettings2, InsuranceRequisitesSettings insuranceRequisitesSettings2, int i, Object obj) {
        if ((i & 1) != 0) {
            taxPolicySettings2 = velviNex.taxPolicySettings;
        }
        if ((i & 2) != 0) {
            taxRequisitesSettings2 = velviNex.taxRequisitesSettings;
        }
        if ((i & 4) != 0) {
            insuranceRequisitesSettings2 = velviNex.insuranceRequisitesSettings;
        }
        return velviNex.copy(taxPolicySettings2, taxRequisitesSettings2, insuranceRequisitesSettings2);
    }

    /**
     * Checks the three parts again and wraps them in a new bundle; the part objects themselves are
     * shared with the caller.
     */
    public final VelviNex copy(TaxPolicySettings taxPolicySettings2, TaxRequisitesSettings taxRequisitesSettings2, InsuranceRequisitesSettings insuranceRequisitesSettings2) {
        Intrinsics.checkNotNullParameter(taxPolicySettings2, "taxPolicySettings");
        Intrinsics.checkNotNullParameter(taxRequisitesSettings2, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings2, "insuranceRequisitesSettings");
        return new VelviNex(taxPolicySettings2, taxRequisitesSettings2, insuranceRequisitesSettings2);
    }

    public final InsuranceRequisitesSettings getInsuranceRequisitesSettings() {
        return this.insuranceRequisitesSettings;
    }

    public final TaxPolicySettings getTaxPolicySettings() {
        return this.taxPolicySettings;
    }

    public final TaxRequisitesSettings getTaxRequisitesSettings() {
        return this.taxRequisitesSettings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelviNex)) {
            return false;
        }
        VelviNex velviNex = (VelviNex) obj;
        // Delegates to each part's own equals, so two bundles match only when all three parts
        // match field by field.
        if (!Intrinsics.areEqual(this.taxPolicySettings, velviNex.taxPolicySettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxRequisitesSettings, velviNex.taxRequisitesSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuranceRequisitesSettings, velviNex.insuranceRequisitesSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three part hashes as (a * 31 + b) * 31 + c, so equal bundles hash alike as
        // long as each part's hashCode agrees with its equals.
        return (((this.taxPolicySettings.hashCode() * 31) + this.taxRequisitesSettings.hashCode()) * 31) + this.insuranceRequisitesSettings.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is VelviNexModel, not the class name.
        return "VelviNexModel(taxPolicySettings=" + this.taxPolicySettings + ", taxRequisitesSettings=" + this.taxRequisitesSettings + ", insuranceRequisitesSettings=" + this.insuranceRequisitesSettings + ")";
    }

    /**
     * Tax policy choices. taxPeriodType and taxObject are the only fields not passed to Intrinsics.checkNotNullParameter.
     * hashCode maps them to 0 when null, and toString prints them as null.
     */
    public static final class TaxPolicySettings {
        private final boolean fillRequisitesFromIndicator;
        private final String notificationPeriod;
        private final PresenceOption staffAvailability;
        private final TaxObject taxObject;
        private final TaxPeriodType taxPeriodType;
        private final TaxSystem taxSystem;

        public TaxPolicySettings(TaxSystem taxSystem2, TaxPeriodType taxPeriodType2, TaxObject taxObject2, PresenceOption presenceOption, String str, boolean z) {
            Intrinsics.checkNotNullParameter(taxSystem2, "taxSystem");
            Intrinsics.checkNotNullParameter(presenceOption, "staffAvailability");
            Intrinsics.checkNotNullParameter(str, "notificationPeriod");
            this.taxSystem = taxSystem2;
            this.taxPeriodType = taxPeriodType2;
            this.taxObject = taxObject2;
            this.staffAvailability = presenceOption;
            this.notificationPeriod = str;
            this.fillRequisitesFromIndicator = z;
        }

        /**
         * Mask bits 1, 2, 4, 8, 16 and 32 follow the parameter order, and a set bit takes that
         * field from taxPolicySettings. Mask 63 yields a copy equal to the original. Mask 62 keeps
         * everything but taxSystem, which then comes from taxSystem2.
         */
        public static TaxPolicySettings copy$default(TaxPolicySettings taxPolicySettings, TaxSystem taxSystem2, TaxPeriodType taxPeriodType2, TaxObject taxObject2, PresenceOption presenceOption, String str, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                taxSystem2 = taxPolicySettings.taxSystem;
            }
            if ((i & 2) != 0) {
                taxPeriodType2 = taxPolicySettings.taxPeriodType;
            }
            if ((i & 4) != 0) {
                taxObject2 = taxPolicySettings.taxObject;
            }
            if ((i & 8) != 0) {
                presenceOption = taxPolicySettings.staffAvailability;
            }
            if ((i & 16) != 0) {
                str = taxPolicySettings.notificationPeriod;
            }
            if ((i & 32) != 0) {
                z = taxPolicySettings.fillRequisitesFromIndicator;
            }
            return taxPolicySettings.copy(taxSystem2, taxPeriodType2, taxObject2, presenceOption, str, z);
        }

        /**
         * taxPeriodType and taxObject pass through copy unchecked, so a copy can clear them by
         * passing null with their mask bits off in copy$default. A null for a checked slot is
         * allowed only when its mask bit is set.
         */
        public final TaxPolicySettings copy(TaxSystem taxSystem2, TaxPeriodType taxPeriodType2, TaxObject taxObject2, PresenceOption presenceOption, String str, boolean z) {
            Intrinsics.checkNotNullParameter(taxSystem2, "taxSystem");
            Intrinsics.checkNotNullParameter(presenceOption, "staffAvailability");
            Intrinsics.checkNotNullParameter(str, "notificationPeriod");
            return new TaxPolicySettings(taxSystem2, taxPeriodType2, taxObject2, presenceOption, str, z);
        }

        public final String getNotificationPeriod() {
            return this.notificationPeriod;
        }

        public final PresenceOption getStaffAvailability() {
            return this.staffAvailability;
        }

        public final TaxObject getTaxObject() {
            return this.taxObject;
        }

        public final TaxPeriodType getTaxPeriodType() {
            return this.taxPeriodType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxPolicySettings)) {
                return false;
            }
            TaxPolicySettings taxPolicySettings = (TaxPolicySettings) obj;
            // The four typed fields are compared with !=, so by reference. Only notificationPeriod
            // goes through Intrinsics.areEqual.
            if (this.taxSystem != taxPolicySettings.taxSystem) {
                return false;
            }
            if (this.taxPeriodType != taxPolicySettings.taxPeriodType) {
                return false;
            }
            if (this.taxObject != taxPolicySettings.taxObject) {
                return false;
            }
            if (this.staffAvailability != taxPolicySettings.staffAvailability) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationPeriod, taxPolicySettings.notificationPeriod)) {
                return false;
            }
            if (this.fillRequisitesFromIndicator != taxPolicySettings.fillRequisitesFromIndicator) {
                return false;
            }
            return true;
        }

        public final TaxSystem getTaxSystem() {
            return this.taxSystem;
        }

        /** The tax period (taxPeriodType) under the name the tax settings screen uses. */
        public final TaxPeriodType getTaxPeriod() {
            return this.taxPeriodType;
        }

        /** The policy's name text (the String field) under the name the tax settings screen uses. */
        public final String getTaxName() {
            return this.notificationPeriod;
        }

        /** Staff availability under the name the save request builder uses. */
        public final PresenceOption getPresenceOption() {
            return this.staffAvailability;
        }

        /**
         * The policy's String field (the mapper fills it from the response's rate text) under the
         * name the save request builder sends it by (TaxPolicyData.codeOfTaxAccountingObject).
         */
        public final String getCodeOfTaxAccountingObject() {
            return this.notificationPeriod;
        }

        @Override
        public int hashCode() {
            // taxObject reaches the sum through i, which stays 0 when the field is null.
            // fillRequisitesFromIndicator is added last, so toggling it alone moves the hash by 6,
            // the gap between 1237 and 1231.
            int hashCode = this.taxSystem.hashCode() * 31;
            TaxPeriodType taxPeriodType2 = this.taxPeriodType;
            int i = 0;
            int hashCode2 = (hashCode + (taxPeriodType2 == null ? 0 : taxPeriodType2.hashCode())) * 31;
            TaxObject taxObject2 = this.taxObject;
            if (taxObject2 != null) {
                i = taxObject2.hashCode();
            }
            return ((((((hashCode2 + i) * 31) + this.staffAvailability.hashCode()) * 31) + this.notificationPeriod.hashCode()) * 31) + Boolean.hashCode(this.fillRequisitesFromIndicator);
        }

        @Override
        public String toString() {
            TaxSystem taxSystem2 = this.taxSystem;
            TaxPeriodType taxPeriodType2 = this.taxPeriodType;
            TaxObject taxObject2 = this.taxObject;
            PresenceOption presenceOption = this.staffAvailability;
            String str = this.notificationPeriod;
            boolean z = this.fillRequisitesFromIndicator;
            return "TaxPolicySettings(taxSystem=" + taxSystem2 + ", taxPeriodType=" + taxPeriodType2 + ", taxObject=" + taxObject2 + ", staffAvailability=" + presenceOption + ", notificationPeriod=" + str + ", fillRequisitesFromIndicator=" + z + ")";
        }
    }

    /**
     * Nine tax payment requisites, eight strings and one flag, all required and passable through a
     * Parcel. Values enter and leave the parcel in constructor order.
     */
    public static final class TaxRequisitesSettings implements Parcelable {
        /**
         * Android finds this public static field by the name CREATOR when rebuilding the object
         * from a Parcel, so it must keep that name and type.
         */
        public static final Creator<TaxRequisitesSettings> CREATOR = new TaxRequisitesSettingsCreator();
        private final String account;
        private final String bankName;
        private final String bic;
        private final boolean fillFromIndicator;
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;
        private final String rcptBankAccount;

        public static final class TaxRequisitesSettingsCreator implements Creator<TaxRequisitesSettings> {
            @Override
            public TaxRequisitesSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads eight strings and one int in the order writeToParcel writes them, and any
                // non-zero int becomes true. A null string read from the parcel makes the
                // constructor's check throw.
                return new TaxRequisitesSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public TaxRequisitesSettings[] newArray(int i) {
                // The returned array's slots start null, for the caller to fill.
                return new TaxRequisitesSettings[i];
            }
        }

        /**
         * The parameter order is also the parcel order, so moving a parameter means changing
         * createFromParcel and writeToParcel together. All the parameters are strings, so a swap
         * compiles without warning.
         */
        public TaxRequisitesSettings(String inn2, String kpp2, String name2, String bic2, String bankName2, String rcptBankAccount2, String account2, String oktmo2, boolean z) {
            Intrinsics.checkNotNullParameter(inn2, "inn");
            Intrinsics.checkNotNullParameter(kpp2, "kpp");
            Intrinsics.checkNotNullParameter(name2, "name");
            Intrinsics.checkNotNullParameter(bic2, "bic");
            Intrinsics.checkNotNullParameter(bankName2, "bankName");
            Intrinsics.checkNotNullParameter(rcptBankAccount2, "rcptBankAccount");
            Intrinsics.checkNotNullParameter(account2, "account");
            Intrinsics.checkNotNullParameter(oktmo2, "oktmo");
            this.inn = inn2;
            this.kpp = kpp2;
            this.name = name2;
            this.bic = bic2;
            this.bankName = bankName2;
            this.rcptBankAccount = rcptBankAccount2;
            this.account = account2;
            this.oktmo = oktmo2;
            this.fillFromIndicator = z;
        }

        public static TaxRequisitesSettings copy$default(TaxRequisitesSettings taxRequisitesSettings, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, boolean z, int i, Object obj) {
            // Bits 1 through 128 select the eight strings in parameter order, and bit 256 selects
            // fillFromIndicator; a set bit takes the value from taxRequisitesSettings. Mask 383,
            // which is all nine bits minus 128, keeps every field but oktmo, which comes from
            // str8.
            return taxRequisitesSettings.copy((i & 1) != 0 ? taxRequisitesSettings.inn : str, (i & 2) != 0 ? taxRequisitesSettings.kpp : str2, (i & 4) != 0 ? taxRequisitesSettings.name : str3, (i & 8) != 0 ? taxRequisitesSettings.bic : str4, (i & 16) != 0 ? taxRequisitesSettings.bankName : str5, (i & 32) != 0 ? taxRequisitesSettings.rcptBankAccount : str6, (i & 64) != 0 ? taxRequisitesSettings.account : str7, (i & 128) != 0 ? taxRequisitesSettings.oktmo : str8, (i & 256) != 0 ? taxRequisitesSettings.fillFromIndicator : z);
        }

        /**
         * All eight strings are checked again here, so copy$default may receive a null string only
         * in a slot whose mask bit is set.
         */
        public final TaxRequisitesSettings copy(String inn2, String kpp2, String name2, String bic2, String bankName2, String rcptBankAccount2, String account2, String oktmo2, boolean z) {
            Intrinsics.checkNotNullParameter(inn2, "inn");
            Intrinsics.checkNotNullParameter(kpp2, "kpp");
            Intrinsics.checkNotNullParameter(name2, "name");
            Intrinsics.checkNotNullParameter(bic2, "bic");
            Intrinsics.checkNotNullParameter(bankName2, "bankName");
            Intrinsics.checkNotNullParameter(rcptBankAccount2, "rcptBankAccount");
            Intrinsics.checkNotNullParameter(account2, "account");
            Intrinsics.checkNotNullParameter(oktmo2, "oktmo");
            return new TaxRequisitesSettings(inn2, kpp2, name2, bic2, bankName2, rcptBankAccount2, account2, oktmo2, z);
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankName() {
            return this.bankName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getBic() {
            return this.bic;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxRequisitesSettings)) {
                return false;
            }
            TaxRequisitesSettings taxRequisitesSettings = (TaxRequisitesSettings) obj;
            // Strings are compared by value through areEqual in constructor order, then the flag;
            // the first mismatch returns false.
            if (!Intrinsics.areEqual(this.inn, taxRequisitesSettings.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, taxRequisitesSettings.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, taxRequisitesSettings.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, taxRequisitesSettings.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, taxRequisitesSettings.bankName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptBankAccount, taxRequisitesSettings.rcptBankAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, taxRequisitesSettings.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, taxRequisitesSettings.oktmo)) {
                return false;
            }
            if (this.fillFromIndicator != taxRequisitesSettings.fillFromIndicator) {
                return false;
            }
            return true;
        }

        public final boolean isFillFromIndicator() {
            return this.fillFromIndicator;
        }

        /** fillFromIndicator under the name the save request builder uses (TaxPolicyData.filled). */
        public final boolean isActive() {
            return this.fillFromIndicator;
        }

        /**
         * rcptBankAccount under the name the save request builder sends it by: the one requisite of
         * this class that TaxRequisitesData has no other slot for (its last field, kbk).
         */
        public final String getKbk() {
            return this.rcptBankAccount;
        }

        public final String getName() {
            return this.name;
        }

        public final String getInn() {
            return this.inn;
        }

        @Override
        public int hashCode() {
            // No field can be null here, so every string hash is taken directly. The fold runs
            // over the nine fields in constructor order and ends with 1231 or 1237 for the flag.
            return (((((((((((((((this.inn.hashCode() * 31) + this.kpp.hashCode()) * 31) + this.name.hashCode()) * 31) + this.bic.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.rcptBankAccount.hashCode()) * 31) + this.account.hashCode()) * 31) + this.oktmo.hashCode()) * 31) + Boolean.hashCode(this.fillFromIndicator);
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final String getRcptBankAccount() {
            return this.rcptBankAccount;
        }

        @Override
        public String toString() {
            return "TaxRequisitesSettings(inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", bic=" + this.bic + ", bankName=" + this.bankName + ", rcptBankAccount=" + this.rcptBankAccount + ", account=" + this.account + ", oktmo=" + this.oktmo + ", fillFromIndicator=" + this.fillFromIndicator + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes in constructor order and encodes the flag as 1 or 0, matching the non-zero
            // test in createFromParcel.
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.inn);
            parcel.writeString(this.kpp);
            parcel.writeString(this.name);
            parcel.writeString(this.bic);
            parcel.writeString(this.bankName);
            parcel.writeString(this.rcptBankAccount);
            parcel.writeString(this.account);
            parcel.writeString(this.oktmo);
            parcel.writeInt(this.fillFromIndicator ? 1 : 0);
        }
    }

    /**
     * Four insurance requisites, passable through a Parcel. The constructor, copy, copy$default,
     * equals, hashCode, toString and the parcel all use the order inn, kpp, oktmo, name. That
     * order differs from the field declaration order inn, kpp, name, oktmo.
     */
    public static final class InsuranceRequisitesSettings implements Parcelable {
        public static final Creator<InsuranceRequisitesSettings> CREATOR = new InsuranceRequisitesSettingsCreator();
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;

        public static final class InsuranceRequisitesSettingsCreator implements Creator<InsuranceRequisitesSettings> {
            @Override
            public InsuranceRequisitesSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the four strings in the order writeToParcel writes them; a null string
                // makes the constructor's check throw.
                return new InsuranceRequisitesSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public InsuranceRequisitesSettings[] newArray(int i) {
                return new InsuranceRequisitesSettings[i];
            }
        }

        /**
         * The third argument becomes oktmo and the fourth becomes name. Both are plain strings, so
         * swapping them at a call site still compiles.
         */
        public InsuranceRequisitesSettings(String inn2, String kpp2, String str, String str2) {
            Intrinsics.checkNotNullParameter(inn2, "inn");
            Intrinsics.checkNotNullParameter(kpp2, "kpp");
            Intrinsics.checkNotNullParameter(str, "oktmo");
            Intrinsics.checkNotNullParameter(str2, "name");
            this.inn = inn2;
            this.kpp = kpp2;
            this.oktmo = str;
            this.name = str2;
        }

        /**
         * Bit 1 keeps inn, bit 2 kpp, bit 4 oktmo and bit 8 name from insuranceRequisitesSettings.
         * Mask 11 (1 + 2 + 8) keeps all but oktmo, which comes from str3.
         */
        public static InsuranceRequisitesSettings copy$default(InsuranceRequisitesSettings insuranceRequisitesSettings, String str, String str2, String str3, String str4, int i, Object obj) {
            if ((i & 1) != 0) {
                str = insuranceRequisitesSettings.inn;
            }
            if ((i & 2) != 0) {
                str2 = insuranceRequisitesSettings.kpp;
            }
            if ((i & 4) != 0) {
                str3 = insuranceRequisitesSettings.oktmo;
            }
            if ((i & 8) != 0) {
                str4 = insuranceRequisitesSettings.name;
            }
            return insuranceRequisitesSettings.copy(str, str2, str3, str4);
        }

        /**
         * All four arguments are checked again, so copy$default may receive null only in a slot
         * whose mask bit is set.
         */
        public final InsuranceRequisitesSettings copy(String str, String str2, String str3, String str4) {
            Intrinsics.checkNotNullParameter(str, "inn");
            Intrinsics.checkNotNullParameter(str2, "kpp");
            Intrinsics.checkNotNullParameter(str3, "oktmo");
            Intrinsics.checkNotNullParameter(str4, "name");
            return new InsuranceRequisitesSettings(str, str2, str3, str4);
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        /**
         * The third requisite (oktmo, filled from the insurance office's answer) under the name the
         * save request builder sends it by (InsuranceRequisitesData.regNumber).
         */
        public final String getRegNumber() {
            return this.oktmo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InsuranceRequisitesSettings)) {
                return false;
            }
            InsuranceRequisitesSettings insuranceRequisitesSettings = (InsuranceRequisitesSettings) obj;
            // Compares by value through areEqual in inn, kpp, oktmo, name order and stops at the
            // first difference.
            if (!Intrinsics.areEqual(this.inn, insuranceRequisitesSettings.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, insuranceRequisitesSettings.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, insuranceRequisitesSettings.oktmo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, insuranceRequisitesSettings.name)) {
                return false;
            }
            return true;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            // Expands to inn * 29791 + kpp * 961 + oktmo * 31 + name under int wrap, since 31
            // cubed is 29791 and 31 squared is 961.
            return (((((this.inn.hashCode() * 31) + this.kpp.hashCode()) * 31) + this.oktmo.hashCode()) * 31) + this.name.hashCode();
        }

        @Override
        public String toString() {
            return "InsuranceRequisitesSettings(inn=" + this.inn + ", kpp=" + this.kpp + ", oktmo=" + this.oktmo + ", name=" + this.name + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes inn, kpp, oktmo and name, the same order createFromParcel reads them back in.
            parcel.writeString(this.inn);
            parcel.writeString(this.kpp);
            parcel.writeString(this.oktmo);
            parcel.writeString(this.name);
        }
    }
}
