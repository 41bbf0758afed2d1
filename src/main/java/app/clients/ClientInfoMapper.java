package app.clients;

import app.model4.ShortClientInfoModel;

import kotlin.jvm.internal.Intrinsics;

/** Copies a client row of the client list (every field), for AccountMapper to complete. */
public final class ClientInfoMapper {
    public static final ClientInfoMapper INSTANCE = new ClientInfoMapper();

    private ClientInfoMapper() {
    }

    public final ShortClientInfoModel map(ShortClientInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ShortClientInfoModel(from.getClientId(), from.getClientName(), from.getEmployeeFio(), from.getBlocked(),
                from.getTermOfOfficeEndDate(), from.getTermOfOfficeLeftDays());
    }
}
