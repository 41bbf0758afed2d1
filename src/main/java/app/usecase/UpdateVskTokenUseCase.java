package app.usecase;

import android.content.Context;
import android.content.Intent;

import app.settings.SettingsProvider;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.LanletiaRegistrationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Brings the VSK's copy of this device's push token up to date: when the device is registered
 * with the VSK, the registration service sends the current push token and public key again (on
 * its own work queue). onComplete runs once that is queued, or at once when there is nothing to
 * update.
 */
public final class UpdateVskTokenUseCase {
    private final Context context;

    public UpdateVskTokenUseCase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }

    public final void execute(Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        if (SettingsProvider.INSTANCE.getSettings().getRegistration().getUserId() != null) {
            LanletiaRegistrationService.Companion.enqueue(this.context, new Intent());
        }
        onComplete.invoke();
    }
}
