package app.ui.util;

/**
 * Switches for features that can be turned off as a whole while the app runs. Companion's switch
 * is the recipient residency check of payments (country codes asked for non-residents and for
 * non-residential accounts); it is on until turned off.
 */
public final class FeatureToggles {
    public static final Companion Companion = new Companion();

    private FeatureToggles() {
    }

    public static final class Companion {
        private volatile boolean enabled = true;

        private Companion() {
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
