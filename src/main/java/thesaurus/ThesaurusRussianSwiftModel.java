/*
 * Holds one bank entry of a reference list. bic, bankName and billCor are required, city, delivery
 * and regn may be null, and a boolean marks the federal treasury. Instances behave as values,
 * equal only when all seven fields are equal, and only four of the fields have getters.
 */
package thesaurus;

import kotlin.jvm.internal.Intrinsics;

public final class ThesaurusRussianSwiftModel {

    private final String bic;

    private final String bankName;

    private final String billCor;

    private final String city;

    private final String delivery;

    private final String regn;

    private final boolean isFederalTreasury;

    public ThesaurusRussianSwiftModel(String bic, String bankName, String billCor, String city, String delivery, String regn, boolean isFederalTreasury) {
        // Only these three strings are null-checked; city, delivery and regn are accepted as null.
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(billCor, "billCor");
        this.bic = bic;
        this.bankName = bankName;
        this.billCor = billCor;
        this.city = city;
        this.delivery = delivery;
        this.regn = regn;
        this.isFederalTreasury = isFederalTreasury;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getBillCor() {
        return this.billCor;
    }

    public final boolean isFederalTreasury() {
        return this.isFederalTreasury;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThesaurusRussianSwiftModel)) return false;
        ThesaurusRussianSwiftModel thesaurusRussianSwiftModel = (ThesaurusRussianSwiftModel) other;
        // Strings are compared by content through areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.bic, thesaurusRussianSwiftModel.bic)) return false;
        if (!Intrinsics.areEqual(this.bankName, thesaurusRussianSwiftModel.bankName)) return false;
        if (!Intrinsics.areEqual(this.billCor, thesaurusRussianSwiftModel.billCor)) return false;
        if (!Intrinsics.areEqual(this.city, thesaurusRussianSwiftModel.city)) return false;
        if (!Intrinsics.areEqual(this.delivery, thesaurusRussianSwiftModel.delivery)) return false;
        if (!Intrinsics.areEqual(this.regn, thesaurusRussianSwiftModel.regn)) return false;
        if (this.isFederalTreasury != thesaurusRussianSwiftModel.isFederalTreasury) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before adding each next one.
        // The three required strings are hashed directly, each nullable one adds 0 when null, and
        // Boolean.hashCode of the flag is added last.
        int r = ((this.bic.hashCode() * 31 + this.bankName.hashCode()) * 31 + this.billCor.hashCode()) * 31;
        String ss = this.city;
        int x = (r + (ss != null ? ss.hashCode() : 0)) * 31;
        String ss1 = this.delivery;
        int i2 = (x + (ss1 != null ? ss1.hashCode() : 0)) * 31;
        String ss2 = this.regn;
        return (i2 + (ss2 != null ? ss2.hashCode() : 0)) * 31 + Boolean.hashCode(this.isFederalTreasury);
    }

    @Override
    public String toString() {
        String arg0 = this.bic;
        String arg1 = this.bankName;
        String arg2 = this.billCor;
        String arg3 = this.city;
        String arg4 = this.delivery;
        String arg5 = this.regn;
        boolean arg6 = this.isFederalTreasury;
        // Lists all seven fields in constructor order, with a null field printed as null.
        return "ThesaurusRussianSwiftModel(bic=" + arg0 + ", bankName=" + arg1 + ", billCor=" + arg2 + ", city=" + arg3 + ", delivery=" + arg4 + ", regn=" + arg5 + ", isFederalTreasury=" + arg6 + ")";
    }
}
