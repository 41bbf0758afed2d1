/*
 * Immutable screen value holding a phone number and an email, with equals, hashCode and toString
 * all built from both fields.
 */
package app.bank.contact;

/** Модель экрана */
public final class BankContactScreenModel {
    private final String phone;
    private final String email;

    public BankContactScreenModel(String phoneNumber, String email) {
        this.phone = phoneNumber;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BankContactScreenModel)) return false;

        BankContactScreenModel that = (BankContactScreenModel) o;

        // Both fields are dereferenced directly, so equals and hashCode expect phone and email to
        // be non-null.
        if (!phone.equals(that.phone)) return false;
        return email.equals(that.email);
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode();
        // Combines the two hashes with the multiplier 31, so models that are equal under equals
        // share a hash.
        result = 31 * result + email.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BankContactScreenModel(" +
                "phoneNumber=" + phone +
                ", email=" + email +
                ')';
    }
}
