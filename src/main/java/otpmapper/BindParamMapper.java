package otpmapper;

import app.model4.BindModel;

import kotlin.jvm.internal.Intrinsics;

import otpmodel.BindParam;

/**
 * Maps the device binding the auth service returned (internal id and device password) to what the
 * OTP screen hands on to the PIN setup (bind id and bind token).
 */
public final class BindParamMapper {
    public static final BindParamMapper INSTANCE = new BindParamMapper();

    private BindParamMapper() {
    }

    public final BindParam map(BindModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new BindParam(from.getInternalId(), from.getPassword());
    }
}
