package profile;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The housing and utility (HCS) payment identifiers a payment can carry: the payment document
 * identifier (IPD), the housing service identifier (ZHKU) and the single personal account (ELS).
 * hcsName is the code kept in the document's HCS type field and written into the purpose tag;
 * hcsValueResId is the dropdown label; hcsExample is a sample identifier shown in the help popup;
 * hcsPattern is what a valid identifier of the type matches, hcsErrorMessageResId the hint if not.
 * The declaration order is the dropdown order.
 */
public enum HcsDocumentType {
    IPD("ИПД", R.string.hcs_type_ipd, "77АА123456-01-2401", "\\d{2}[А-ЯЁа-яё]{2}\\d{6}-\\d{2}-\\d{4}", R.string.hcs_ipd_error),
    ZHKU("ЖКУ", R.string.hcs_type_zhku, "77АА123456-01", "\\d{2}[А-ЯЁа-яё]{2}\\d{6}-\\d{2}", R.string.hcs_zhku_error),
    ELS("ЕЛС", R.string.hcs_type_els, "77АА123456", "\\d{2}[А-ЯЁа-яё]{2}\\d{6}", R.string.hcs_els_error);

    public static final Companion Companion = new Companion(null);
    private final String hcsName;
    private final int hcsValueResId;
    private final String hcsExample;
    private final String hcsPattern;
    private final int hcsErrorMessageResId;

    HcsDocumentType(String hcsName, int hcsValueResId, String hcsExample, String hcsPattern, int hcsErrorMessageResId) {
        this.hcsName = hcsName;
        this.hcsValueResId = hcsValueResId;
        this.hcsExample = hcsExample;
        this.hcsPattern = hcsPattern;
        this.hcsErrorMessageResId = hcsErrorMessageResId;
    }

    public final String getHcsName() {
        return this.hcsName;
    }

    public final int getHcsValueResId() {
        return this.hcsValueResId;
    }

    public final String getHcsExample() {
        return this.hcsExample;
    }

    public final String getHcsPattern() {
        return this.hcsPattern;
    }

    public final int getHcsErrorMessageResId() {
        return this.hcsErrorMessageResId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The type whose hcsName equals code, or null. */
        public final HcsDocumentType fromCode(String code) {
            for (HcsDocumentType type : HcsDocumentType.values()) {
                if (Intrinsics.areEqual(type.hcsName, code)) {
                    return type;
                }
            }
            return null;
        }
    }
}
