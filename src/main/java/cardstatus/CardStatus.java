package cardstatus;

import com.melrinia.mobile.R;

/**
 * State of a corporate card, as the server sends it (valueOf of the status text): issued (not yet
 * active), active, or closed. Card screens colour ACTIVE and ISSUED apart and hide actions for
 * CLOSED cards; parcels store it by name. Each state has a string resource with its name.
 */
public enum CardStatus {
    ISSUED(R.string.card_status_issued),
    ACTIVE(R.string.card_status_active),
    CLOSED(R.string.card_status_closed);

    private final int resId;

    CardStatus(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
