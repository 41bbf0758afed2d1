package errors;

import app.error.AppError;

/** An error shown with the text it came with (e.g. the fingerprint sensor's own message). */
public final class MessageError extends AppError {
    public MessageError(String text) {
        super(text, null);
    }
}
