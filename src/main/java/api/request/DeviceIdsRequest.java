/*
 * Wraps a non-null list of device IDs, stored as the same list reference passed in and returned
 * unchanged by getDeviceIds.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdsRequest {
    public static final int $stable = 8;

    private final List<String> deviceIds;

    public DeviceIdsRequest(List<String> deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        this.deviceIds = deviceIds;
    }

    public final List<String> getDeviceIds() {
        return this.deviceIds;
    }
}
