/*
 * An immutable pair of an e-mail and a phone number, both required non-null, which
 * ClientContactRequest wraps as its body.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ContactData {
    private final String email;
    private final String phoneNumber;

    public ContactData(String email, String phoneNumber) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
