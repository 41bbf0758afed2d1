package api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server's answer to a cloud key request (id, name and password): the text it returns, with
 * the JSON quotes stripped by the source.
 */
public class KeyResponse {
    private final String result;

    public KeyResponse(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof KeyResponse && this.result.equals(((KeyResponse) other).result));
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "KeyResponse(result=" + this.result + ')';
    }
}
