package device;

import android.content.Context;

import document.MerchantStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The customer binding statuses as the merchant customers' search matches them
 * (CustomerSearchProvider.listRows): each status's code (its position in MerchantStatus) with its
 * label in the device's language, so a query naming a status finds the customers in it.
 */
public final class DeviceInfo {
    public static final Companion Companion = new Companion(null);

    private DeviceInfo() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<Pair<Integer, String>> from(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            MerchantStatus[] statuses = MerchantStatus.values();
            List<Pair<Integer, String>> result = new ArrayList<>(statuses.length);
            for (MerchantStatus status : statuses) {
                result.add(new Pair<>(status.ordinal(), context.getString(status.getStatusNameResId())));
            }
            return result;
        }
    }
}
