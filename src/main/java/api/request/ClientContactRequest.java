package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class ClientContactRequest {
    private final long id;
    private final String email;
    private final String phoneNumber;
    /**
     * Carries only email and phone. id stays outside the body and is read only through getId.
     */
    private final ContactData body;

    public ClientContactRequest(long id, String email, String phoneNumber) {
        // Both contact values are required. id is a primitive and unchecked.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.id = id;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.body = new ContactData(email, phoneNumber);
    }

    /** The employee id; the same value as getId. */
    public final long getClientId() {
        return getId();
    }

    /** The e-mail and phone to check; the same object as getBody. */
    public final ContactData getLogin() {
        return getBody();
    }

    public final ContactData getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }

    public static final int $stable = 8;
}
