/*
 * Immutable holder for the screen model that the activity keeps in Compose state. equals and
 * hashCode delegate entirely to the model, so two states with equal models count as the same under
 * the structural-equality policy.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import app.bank.contact.BankContactScreenModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankContactState {
    public static final Companion Companion = new Companion(null);
    /**
     * Never null: both the constructor and copy reject null with Kotlin's null-check exception.
     */
    private final BankContactScreenModel bankContact;

    public BankContactState(BankContactScreenModel bankContact) {
        Intrinsics.checkNotNullParameter(bankContact, "bankContact");
        this.bankContact = bankContact;
    }

    /**
     * Returns a new instance instead of mutating this one, so storing it in the MutableState is a
     * real value change whenever the model differs.
     */
    public final BankContactState copy(BankContactScreenModel bankContact) {
        Intrinsics.checkNotNullParameter(bankContact, "bankContact");
        return new BankContactState(bankContact);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankContactState)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankContact, ((BankContactState) obj).bankContact);
    }

    public final BankContactScreenModel getBankContact() {
        return this.bankContact;
    }

    @Override
    public int hashCode() {
        return this.bankContact.hashCode();
    }

    @Override
    public String toString() {
        return "BankContactState(bankContact=" + this.bankContact + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Initial state before the presenter sends a model. It is built from two empty strings,
         * and every call creates a new instance.
         */
        public final BankContactState empty() {
            return new BankContactState(new BankContactScreenModel("", ""));
        }
    }
}
