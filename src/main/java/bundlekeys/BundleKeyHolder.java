/*
 * Holds the bundle keys for a channel id, a state and a title in a single holder, reached through
 * the interface constant keys. Each getter returns a fixed string that is assigned once in the
 * static initializer.
 */
package bundlekeys;

public interface BundleKeyHolder {

    public static final BundleKeys keys = BundleKeys.INSTANCE;

    public static final class BundleKeys {
        /**
         * Package-private; other code reaches this instance through keys.
         */
        static final BundleKeys INSTANCE;
        private static final String channelIdKey;
        private static final String stateKey;
        private static final String titleKey;

        static {
            BundleKeys bundleKeys = new BundleKeys();
            INSTANCE = bundleKeys;
            channelIdKey = "CHANNEL_ID";
            stateKey = "STATE";
            titleKey = "TITLE";
        }

        private BundleKeys() {
        }

        public final String getChannelIdKey() {
            return channelIdKey;
        }

        public final String getStateKey() {
            return stateKey;
        }

        public final String getTitleKey() {
            return titleKey;
        }
    }
}
