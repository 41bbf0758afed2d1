package api.request;

/**
 * No equals or hashCode override, so two instances are equal only if they are the same object.
 */
public final class PersonContactInfo {

    private final String fio;

    private final String position;

    private final String phone;

    private final String email;

    public PersonContactInfo(String fio, String position, String phone, String email) {
        ku.p_2.f(fio, "fio");
        ku.p_2.f(position, "position");
        ku.p_2.f(phone, "phone");
        ku.p_2.f(email, "email");
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
    }
}
