/*
 * Keeps a record of seven required strings: id, inn, kpp, type, name, account and bankBic.
 * Construction throws on any null, and equals, hashCode and toString all use the seven fields in
 * declaration order.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class HcsProviderModel {
    private final String id;
    private final String inn;
    private final String kpp;
    private final String type;
    private final String name;
    private final String account;
    private final String bankBic;

    public HcsProviderModel(String id, String inn, String kpp, String type, String name, String account, String bankBic) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        this.id = id;
        this.inn = inn;
        this.kpp = kpp;
        this.type = type;
        this.name = name;
        this.account = account;
        this.bankBic = bankBic;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HcsProviderModel)) {
            return false;
        }
        HcsProviderModel hcsProviderModel = (HcsProviderModel) obj;
        // Compares every field; since none can be null after construction, each areEqual here
        // comes down to String.equals.
        return Intrinsics.areEqual(this.id, hcsProviderModel.id) && Intrinsics.areEqual(this.inn, hcsProviderModel.inn) && Intrinsics.areEqual(this.kpp, hcsProviderModel.kpp) && Intrinsics.areEqual(this.type, hcsProviderModel.type) && Intrinsics.areEqual(this.name, hcsProviderModel.name) && Intrinsics.areEqual(this.account, hcsProviderModel.account) && Intrinsics.areEqual(this.bankBic, hcsProviderModel.bankBic);
    }

    public int hashCode() {
        // Six rounds of multiplying by 31 over the seven fields in declaration order; int overflow
        // simply wraps.
        return (((((this.id.hashCode() * 31 + this.inn.hashCode()) * 31 + this.kpp.hashCode()) * 31 + this.type.hashCode()) * 31
                + this.name.hashCode()) * 31 + this.account.hashCode()) * 31 + this.bankBic.hashCode();
    }

    public String toString() {
        // Includes every field value in the text, in declaration order.
        return "HcsProviderModel(id=" + this.id + ", inn=" + this.inn + ", kpp=" + this.kpp + ", type=" + this.type
                + ", name=" + this.name + ", account=" + this.account + ", bankBic=" + this.bankBic + ")";
    }
}
