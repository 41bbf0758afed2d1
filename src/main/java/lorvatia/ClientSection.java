package lorvatia;

import Yt.r_2;

import app.resource.ids.ResourceIds2;

import du.a_2;
import du.b_2;

import java.util.List;

import ju.l_2;

import ku.h_2;
import ku.p_2;

/**
 * Titles are string resource ids resolved by the caller's function, so the enum itself needs no
 * Android context.
 */
public enum ClientSection {
    INFO(ResourceIds2.infoSectionTitle),
    QR_CODES(ResourceIds2.qrCodesSectionTitle),
    CUSTOMERS(ResourceIds2.customersSectionTitle);

    private static final a_2<ClientSection> $ENTRIES = b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Both lists keep declaration order; WITHOUT_CUSTOMERS is ALL minus the CUSTOMERS section.
     */
    private static final List<ClientSection> ALL = r_2.n(INFO, QR_CODES, CUSTOMERS);
    private static final List<ClientSection> WITHOUT_CUSTOMERS = r_2.n(INFO, QR_CODES);
    private final int titleResId;

    ClientSection(int titleResId) {
        this.titleResId = titleResId;
    }

    public static a_2<ClientSection> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(h_2 defaultConstructorMarker) {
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
     * Passes the title resource id to getStringFunc and returns its result.
     */
    public final String getTitle(l_2<? super Integer, String> getStringFunc) {
        p_2.f(getStringFunc, "getStringFunc");
        return getStringFunc.invoke(Integer.valueOf(this.titleResId));
    }
}
