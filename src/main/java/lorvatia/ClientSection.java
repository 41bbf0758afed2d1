/*
 * Lists three client screen sections, and each one holds a string resource id for its title.
 * getTitle turns that id into text through a lookup function the caller passes in, so the enum
 * itself never resolves resources. The companion offers two fixed orderings: all three sections,
 * or INFO and QR_CODES without CUSTOMERS. Both lists are built once, when the enum class
 * initialises.
 */
package lorvatia;

import kotlin.collections.CollectionsKt;

import app.resource.ids.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ClientSection {
    INFO(ResourceIds2.infoSectionTitle),
    QR_CODES(ResourceIds2.qrCodesSectionTitle),
    CUSTOMERS(ResourceIds2.customersSectionTitle);

    private static final EnumEntries<ClientSection> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * These lists are created after the constants, so they hold the declared instances in
     * declaration order. getAll and getWithoutCustomers return these same list objects on every
     * call.
     */
    private static final List<ClientSection> ALL = CollectionsKt.listOf(INFO, QR_CODES, CUSTOMERS);
    private static final List<ClientSection> WITHOUT_CUSTOMERS = CollectionsKt.listOf(INFO, QR_CODES);
    private final int titleResId;

    ClientSection(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntries<ClientSection> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final List<ClientSection> getAll() {
            return ClientSection.ALL;
        }

        public final List<ClientSection> getWithoutCustomers() {
            return ClientSection.WITHOUT_CUSTOMERS;
        }
    }

    /**
     * The id is boxed to Integer for the Function1 call, and the string the lookup returns is
     * passed straight through. A null lookup is rejected before it is invoked.
     */
    public final String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        return getStringFunc.invoke(Integer.valueOf(this.titleResId));
    }
}
