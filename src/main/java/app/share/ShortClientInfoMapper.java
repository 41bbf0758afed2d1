package app.share;

import app.model4.ShortClientInfoModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the authority (term of office end date and days left) out of a client list entry.
 */
public final class ShortClientInfoMapper {
    public static final ShortClientInfoMapper INSTANCE = new ShortClientInfoMapper();

    private ShortClientInfoMapper() {
    }

    public final Authority map(ShortClientInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new Authority(from.getTermOfOfficeEndDate(), from.getTermOfOfficeLeftDays());
    }
}
