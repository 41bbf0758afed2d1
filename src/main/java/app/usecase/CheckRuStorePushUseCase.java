package app.usecase;

import app.platform.InstallerInfo;
import app.resource.ids.PushConfig;
import app.resource.ids.PushProvider;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether VSK notifications need RuStore installed: NO_NEED when the build pushes through another
 * service, else READY when the RuStore app is installed and NO_INSTALL when it is not.
 */
public final class CheckRuStorePushUseCase extends UseCase2<RuStoreState, Object> {
    private final InstallerInfo installerInfo;

    public CheckRuStorePushUseCase(InstallerInfo installerInfo) {
        Intrinsics.checkNotNullParameter(installerInfo, "installerInfo");
        this.installerInfo = installerInfo;
    }

    @Override
    protected Single<RuStoreState> buildUseCaseSingle(Object params) {
        return Single.fromCallable(() -> {
            if (PushConfig.current != PushProvider.RUSTORE) {
                return RuStoreState.NO_NEED;
            }
            return this.installerInfo.isVkStoreInstalled() ? RuStoreState.READY : RuStoreState.NO_INSTALL;
        });
    }
}
