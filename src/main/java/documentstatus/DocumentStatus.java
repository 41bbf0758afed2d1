package documentstatus;

import app.document.DocStatus;

/**
 * A document's status as the events feed names it: the base of the app's status objects
 * ({@link DocStatus}), read by its server code. The nested holders name the statuses the feed
 * routes by: Draft (a new, editable document), AwaitingProcessing (queued at the bank) and
 * Preprocessed (being processed).
 */
public abstract class DocumentStatus {
    /** The server's status code. */
    public abstract int getCode();

    /** The status with the server's status code (an unknown code gives DocStatus.Other). */
    public static DocStatus from(int code) {
        return DocStatus.FACTORY.of(code, null, null, null, null, null, null);
    }

    /** Same as from: the status with the server's status code. */
    public static DocStatus fromCode(int code) {
        return from(code);
    }

    public static final class Draft {
        public static final DocStatus INSTANCE = DocStatus.New.INSTANCE;

        private Draft() {
        }
    }

    public static final class AwaitingProcessing {
        public static final DocStatus INSTANCE = DocStatus.Queued.INSTANCE;

        private AwaitingProcessing() {
        }
    }

    public static final class Preprocessed {
        public static final DocStatus INSTANCE = DocStatus.Processing.INSTANCE;

        private Preprocessed() {
        }
    }
}
