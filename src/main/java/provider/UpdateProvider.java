package provider;

import app.platform.InstallerInfo;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Where the app gets its update from, chosen by Companion.create from the installer of the app
 * and the update sources the bank allows. Every kind keeps the config it was built from.
 */
public abstract class UpdateProvider {
    public static final Companion Companion = new Companion(null);
    /** Update source names the bank's environment info lists. */
    public static final String SOURCE_GOOGLE_PLAY = "GOOGLE_PLAY";
    public static final String SOURCE_RUSTORE = "RUSTORE";
    public static final String SOURCE_APK = "APK";
    private static final String PLAY_INSTALLER = "com.android.vending";
    private static final String RUSTORE_INSTALLER = "ru.vk.store";

    private final UpdateConfig config;

    private UpdateProvider(UpdateConfig config) {
        this.config = config;
    }

    public final UpdateConfig getConfig() {
        return config;
    }

    /** Google Play's in-app update flow (the app was installed from Google Play). */
    public static final class InAppUpdate extends UpdateProvider {
        public InAppUpdate(UpdateConfig config) {
            super(config);
        }
    }

    /** RuStore's in-app update; packageName is the app's store page, opened when the flow fails. */
    public static final class RuStoreUpdate extends UpdateProvider {
        private final String packageName;

        public RuStoreUpdate(UpdateConfig config, String packageName) {
            super(config);
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            this.packageName = packageName;
        }

        public final String getPackageName() {
            return packageName;
        }
    }

    /** Only the app's store page can be opened; packageName is that page's address. */
    public static final class StoreLink extends UpdateProvider {
        private final String packageName;

        public StoreLink(UpdateConfig config, String packageName) {
            super(config);
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            this.packageName = packageName;
        }

        public final String getPackageName() {
            return packageName;
        }
    }

    /** The package is downloaded from the config's download URL and handed to the installer. */
    public static final class DirectDownload extends UpdateProvider {
        public DirectDownload(UpdateConfig config) {
            super(config);
        }
    }

    /** No allowed source can update this installation. */
    public static final class Unavailable extends UpdateProvider {
        public Unavailable(UpdateConfig config) {
            super(config);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The store the app was installed from wins when the bank allows it; otherwise the first
         * allowed source that can serve this device: a store page, RuStore's flow when RuStore is
         * on the device, or the direct download when a URL is set. With no sources listed, the
         * direct download is used when a URL is set.
         */
        public final UpdateProvider create(InstallerInfo installerInfo, UpdateConfig config) {
            Intrinsics.checkNotNullParameter(installerInfo, "installerInfo");
            Intrinsics.checkNotNullParameter(config, "config");
            String appPackage = installerInfo.getAppPackageName();
            String installer;
            try {
                installer = installerInfo.getInstallerPackageName2();
            } catch (Exception e) {
                installer = null;
            }
            List<String> sources = config.getUpdateSource();
            boolean hasUrl = config.getDownloadUrl() != null && !config.getDownloadUrl().trim().isEmpty();
            if (sources == null || sources.isEmpty()) {
                return hasUrl ? new DirectDownload(config) : new Unavailable(config);
            }
            String playPage = "https://play.google.com/store/apps/details?id=" + appPackage;
            String ruStorePage = "https://apps.rustore.ru/app/" + appPackage;
            if (PLAY_INSTALLER.equals(installer) && contains(sources, SOURCE_GOOGLE_PLAY)) {
                return new InAppUpdate(config);
            }
            if (RUSTORE_INSTALLER.equals(installer) && contains(sources, SOURCE_RUSTORE)) {
                return new RuStoreUpdate(config, ruStorePage);
            }
            for (String source : sources) {
                String name = source == null ? "" : source.trim().toUpperCase(Locale.ROOT);
                if (SOURCE_GOOGLE_PLAY.equals(name)) {
                    return new StoreLink(config, playPage);
                }
                if (SOURCE_RUSTORE.equals(name)) {
                    return installerInfo.isVkStoreInstalled() ? new RuStoreUpdate(config, ruStorePage) : new StoreLink(config, ruStorePage);
                }
                if (SOURCE_APK.equals(name) && hasUrl) {
                    return new DirectDownload(config);
                }
            }
            return new Unavailable(config);
        }

        private static boolean contains(List<String> sources, String name) {
            for (String source : sources) {
                if (source != null && name.equalsIgnoreCase(source.trim())) {
                    return true;
                }
            }
            return false;
        }
    }
}
