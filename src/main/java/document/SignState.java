package document;

/**
 * The state of an SBP QR code by its status code: the document status codes (app.document.DocStatus
 * uses the same numbers; CREATED, 21, is a QR code created and not yet paid or registered).
 * Companion.fromCode gives the state of a code, null for an unknown one.
 */
public enum SignState {
    NEW(0),
    SIGNED(5),
    SENT(6),
    DELIVERED(7),
    ACCEPTED(8),
    PROCESSING(9),
    EXECUTED(10),
    REJECTED(11),
    RETURNED(12),
    RECALLED(13),
    CANCELLED(14),
    REVOKED(15),
    SUSPENDED(16),
    QUEUED(17),
    APPROVED(18),
    PROGRESS(19),
    ARCHIVED(20),
    CREATED(21),
    PENDING(22),
    READY(23),
    DECLINED(24),
    INFO(25),
    WITHDRAWN(26),
    REVERSED(27);

    public static final Companion Companion = new Companion();

    private final int code;

    SignState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The state whose code is code, or null. */
        public final SignState fromCode(int code) {
            for (SignState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return null;
        }
    }
}
