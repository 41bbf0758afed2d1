package app.model4;

import ku.p_2;

/**
 * Value type for a provider record. All seven fields take part in equals and hashCode, and
 * hashCode reads each one without a null guard.
 */
public final class HcsProviderModel {
    private final String id;
    private final String inn;
    private final String kpp;
    private final String type;
    private final String name;
    private final String account;
    private final String bankBic;

    public HcsProviderModel(String id, String inn, String kpp, String type, String name, String account, String bankBic) {
        p_2.f(id, "id");
        p_2.f(inn, "inn");
        p_2.f(kpp, "kpp");
        p_2.f(type, "type");
        p_2.f(name, "name");
        p_2.f(account, "account");
        p_2.f(bankBic, "bankBic");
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
        return p_2.a(this.id, hcsProviderModel.id) && p_2.a(this.inn, hcsProviderModel.inn) && p_2.a(this.kpp, hcsProviderModel.kpp) && p_2.a(this.type, hcsProviderModel.type) && p_2.a(this.name, hcsProviderModel.name) && p_2.a(this.account, hcsProviderModel.account) && p_2.a(this.bankBic, hcsProviderModel.bankBic);
    }

    public int hashCode() {
        // Fold order id, inn, kpp, type, name, account, bankBic matches equals. Reordering changes
        // stored hash values but not correctness.
        return (((((this.id.hashCode() * 31 + this.inn.hashCode()) * 31 + this.kpp.hashCode()) * 31 + this.type.hashCode()) * 31
                + this.name.hashCode()) * 31 + this.account.hashCode()) * 31 + this.bankBic.hashCode();
    }

    public String toString() {
        return "HcsProviderModel(id=" + this.id + ", inn=" + this.inn + ", kpp=" + this.kpp + ", type=" + this.type
                + ", name=" + this.name + ", account=" + this.account + ", bankBic=" + this.bankBic + ")";
    }
}
