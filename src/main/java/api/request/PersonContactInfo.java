/*
 * Holds the same four required strings as PersonContactDetails, fio, position, phone and email.
 * With no getters or equals, instances compare by identity.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class PersonContactInfo {

    private final String fio;

    private final String position;

    private final String phone;

    private final String email;

    public PersonContactInfo(String fio, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fio, "fio");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
    }
}
