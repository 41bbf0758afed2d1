package channels;

/**
 * A delivery_funds document: notify over a channel of money leaving or reaching the accounts (by direction). key is the document's id, name the
 * channel it names (CHANNEL_ID), value its TITLE, state its STATE ("on" when the notice is sent).
 */
public final class FundsChannelModel {
    private final String key;
    private final String name;
    private final String value;
    private final String state;
    private final String direction;

    public FundsChannelModel(String key, String name, String value, String state, String direction) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.state = state;
        this.direction = direction;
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

    /** The operation direction the document is for: "debet" or "credit" (OPER_TYPE). */
    public final String getDirection() {
        return this.direction;
    }

    @Override
    public String toString() {
        return "FundsChannelModel(key=" + this.key + ", name=" + this.name + ", value=" + this.value + ", state=" + this.state + ", direction=" + this.direction + ")";
    }
}
