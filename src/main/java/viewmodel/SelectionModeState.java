/*
 * Immutable holder of one flag with value equality, so two states built from the same boolean are
 * equal and hash alike.
 */
package viewmodel;

/** Whether the events list was in selection mode (kept across the screen's recreation). */
public final class SelectionModeState {
    private final boolean enabled;

    public SelectionModeState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another SelectionModeState with the same flag.
        return this == other || (other instanceof SelectionModeState && ((SelectionModeState) other).enabled == this.enabled);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "SelectionModeState(enabled=" + this.enabled + ")";
    }
}
