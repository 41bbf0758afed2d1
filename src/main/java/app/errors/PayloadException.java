package app.errors;

import com.melrinia.mobile.angara.shell.ShellPayload;

/**
 * Checked exception that carries a ShellPayload with its message, returned by getPayload as the
 * same reference.
 */
public class PayloadException extends Exception {
    private ShellPayload payload;

    public PayloadException(ShellPayload payload, String message) {
        super(message);
        this.payload = payload;
    }

    public ShellPayload getPayload() {
        return payload;
    }
}
