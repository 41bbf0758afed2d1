/*
 * Holds a merchant report query: merchant ids, bdate and edate strings, and an operationUid. The
 * no-argument constructor goes through the masked constructor, which replaces each flagged
 * argument with a default: an empty list for the ids and
 * ConstantsLookup.empty(StringCompanionObject.INSTANCE) for each string. The four-argument
 * constructor then rejects any null.
 */
package api.request;

import java.util.List;

import app.util.ConstantsLookup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class MerchantReportRequest {
    public static final int $stable = 8;
    private final String bdate;
    private final String edate;
    private final List<String> merchantIds;
    private final String operationUid;

    public MerchantReportRequest() {
        // 15 is binary 1111, which sets bits 1, 2, 4 and 8. All four arguments take defaults, and
        // the nulls passed here are ignored.
        this(null, null, null, null, 15, null);
    }

    public MerchantReportRequest(List<String> list, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(list, "merchantIds");
        Intrinsics.checkNotNullParameter(str, "bdate");
        Intrinsics.checkNotNullParameter(str2, "edate");
        Intrinsics.checkNotNullParameter(str3, "operationUid");
        this.merchantIds = list;
        this.bdate = str;
        this.edate = str2;
        this.operationUid = str3;
    }

    // Bits of mask mark the arguments that take their default values
    public MerchantReportRequest(List list, String str, String str2, String str3, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 (bits 2 and 4) keeps the given list and operationUid and defaults
        // only bdate and edate. Any argument whose bit is clear must be non-null, or the
        // four-argument constructor throws.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : str,
                (mask & 4) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : str2,
                (mask & 8) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : str3);
    }

    public final String getBdate() {
        return this.bdate;
    }

    public final String getEdate() {
        return this.edate;
    }

    public final List<String> getMerchantIds() {
        return this.merchantIds;
    }

    public final String getOperationUid() {
        return this.operationUid;
    }
}
