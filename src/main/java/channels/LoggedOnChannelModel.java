package channels;

/**
 * A delivery_logged_on document: notify over a channel of each log-on to the bank. key is the document's id, name the
 * channel it names (CHANNEL_ID), value its TITLE, state its STATE ("on" when the notice is sent).
 */
public final class LoggedOnChannelModel {
    private final String key;
    private final String name;
    private final String value;
    private final String state;

    public LoggedOnChannelModel(String key, String name, String value, String state) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.state = state;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public String toString() {
        return "LoggedOnChannelModel(key=" + this.key + ", name=" + this.name + ", value=" + this.value + ", state=" + this.state + ")";
    }
}
