/*
 * Turns the server's environment model into the EnvironmentInfo value by passing ten of its values
 * positionally, through one shared instance that holds no state.
 */
package feature.more.mapper;

import app.environment.EnvironmentInfo;
import app.model4.EnvironmentInfoModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the environment settings the server sends to the ones the "more" screen shows.
 */
public final class EnvironmentInfoUiMapper {
    public static final EnvironmentInfoUiMapper INSTANCE = new EnvironmentInfoUiMapper();

    private EnvironmentInfoUiMapper() {
    }

    public final EnvironmentInfo map(EnvironmentInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The arguments are positional, so their order must match EnvironmentInfo's constructor,
        // and swapping two values of the same type would still compile.
        return new EnvironmentInfo(from.isDisallowRootAccess(), from.isAllowCheckCoreSignature(), from.getBankCompanySupportEmail(), from.getBankCompanySupportPhone(), from.getTermOfOfficeWarningTime(), from.isMobileBankingDemoAllowed(), from.getOnlineLanletiaApplicationAndroidLink(), from.getMobileBankingConfirmationMode(), from.getSecurityTokensSmsRequestInterval(), from.isConfirmationOnExit());
    }
}
