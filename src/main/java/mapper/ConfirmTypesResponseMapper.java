package mapper;

import api.response.ConfirmTypesGetResponse;
import app.model4.ConfirmTypesModel;
import codes.AuthType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the server's confirmation means to a ConfirmTypesModel: the type code to AuthType (an
 * unknown or missing code becomes NONE), the phone as sent, a missing preferred flag to false.
 * A missing list gives an empty model.
 */
public final class ConfirmTypesResponseMapper implements Mapper<ConfirmTypesGetResponse, ConfirmTypesModel> {
    public static final ConfirmTypesResponseMapper INSTANCE = new ConfirmTypesResponseMapper();

    private ConfirmTypesResponseMapper() {
    }

    @Override
    public ConfirmTypesModel map(ConfirmTypesGetResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ConfirmTypesModel.TokenInfoModel> types = new ArrayList<>();
        if (from.getConfirmTypes() != null) {
            for (ConfirmTypesGetResponse.ConfirmTypeItem item : from.getConfirmTypes()) {
                Boolean preferred = item.getPreferred();
                types.add(new ConfirmTypesModel.TokenInfoModel(authType(item.getType()), item.getPhone(), preferred != null && preferred.booleanValue()));
            }
        }
        return new ConfirmTypesModel(types);
    }

    private static AuthType authType(String code) {
        for (AuthType type : AuthType.values()) {
            if (type.getType().equals(code)) {
                return type;
            }
        }
        return AuthType.NONE;
    }
}
