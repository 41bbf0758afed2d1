/*
 * Lists five device brands, and each one carries a package name and an activity class name.
 * BrandLookup.findByBrand maps a brand string to its entry. Callers get null when no entry
 * matches, so they must handle an unknown brand.
 */
package app.util;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AutoStartBrand {
    Xiaomi("xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
    Oppo("oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
    Vivo("vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    Letv("letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    Honor("honor", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");

    /**
     * Built once from values() when the enum class initializes, and getEntries returns this same
     * list each time.
     */
    private static final EnumEntries<AutoStartBrand> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The Companion instance holds the lookup. Its public constructor takes a marker argument and
     * only delegates to the private one.
     */
    public static final BrandLookup Companion = new BrandLookup(null);
    private final String brand;
    private final String pckg;
    private final String clss;

    AutoStartBrand(String brand, String pckg, String clss) {
        this.brand = brand;
        this.pckg = pckg;
        this.clss = clss;
    }

    public static EnumEntries<AutoStartBrand> getEntries() {
        return $ENTRIES;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getClss() {
        return this.clss;
    }

    public final String getPckg() {
        return this.pckg;
    }

    public static final class BrandLookup {
        public BrandLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BrandLookup() {
        }

        // Case-insensitive match on the device brand; null when unknown
        public final AutoStartBrand findByBrand(String brand) {
            Intrinsics.checkNotNullParameter(brand, "brand");
            // Entries are checked in declaration order and the first match is returned. Both sides
            // are lowercased with Locale.ROOT, so the result does not depend on the device locale.
            // For example, "XIAOMI" becomes "xiaomi" and matches Xiaomi, while "Samsung" matches
            // nothing and the method returns null.
            for (AutoStartBrand autoStartBrand : AutoStartBrand.values()) {
                String lowerCase = autoStartBrand.getBrand().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = brand.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    return autoStartBrand;
                }
            }
            return null;
        }
    }
}
