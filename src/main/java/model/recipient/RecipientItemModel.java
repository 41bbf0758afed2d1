/*
 * Immutable value object holding a recipient's five text fields: name, inn, kpp, account and
 * bicBank. The constructor rejects null for each field, so every getter, equals and hashCode can
 * rely on non-null values. Equality and hashing both use all five fields, so two models built from
 * the same strings are equal and hash alike.
 */
package model.recipient;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientItemModel {

    private final String name;
    private final String inn;
    private final String kpp;
    private final String account;
    private final String bicBank;

    public RecipientItemModel(
            String name,
            String inn,
            String kpp,
            String account,
            String bicBank
    ) {
        // Each check throws before any field is assigned, so a model is never built with a null
        // field.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bicBank, "bicBank");
        this.name = name;
        this.inn = inn;
        this.kpp = kpp;
        this.account = account;
        this.bicBank = bicBank;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBicBank() {
        return this.bicBank;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof RecipientItemModel)) {
            return false;
        }
        RecipientItemModel that = (RecipientItemModel) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, that.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bicBank, that.bicBank)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor has already rejected null fields.
        int result = this.name.hashCode();
        // This is the usual multiply-by-31 fold over the fields in declaration order, so changing
        // the order changes the hash; int overflow simply wraps.
        return (((((((result * 31) + this.inn.hashCode()) * 31) + this.kpp.hashCode()) * 31) + this.account.hashCode()) * 31) + this.bicBank.hashCode();
    }

    public String toString() {
        return "RecipientItemModel(name=" + this.name + ", inn=" + this.inn + ", kpp=" + this.kpp + ", account=" + this.account + ", bicBank=" + this.bicBank + ")";
    }
}
