package channels;

/**
 * The delivery channels whose addresses the notification settings keep, by the TYPE the bank's
 * channels_settings documents carry: SMS phones, e-mail addresses and the bank's own app
 * (lanletia, push).
 */
public enum ChannelType {
    SMS("sms"),
    EMAIL("email"),
    LANLETIA("lanletia");

    private final String value;

    ChannelType(String value) {
        this.value = value;
    }

    /** The TYPE value of the channel's documents. */
    public final String getValue() {
        return this.value;
    }
}
