/*
 * Turns the USB permission dialog into an RxJava Completable. Each subscription looks up the
 * system UsbManager and the first attached device, and completes at once when permission is
 * already held. Otherwise it registers a one-off receiver, asks the system, and waits for the
 * answer broadcast. The receiver is unregistered when the Completable ends or is disposed.
 */
package app.token;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import app.usecase.UseCase;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gets the user's permission to use the attached USB token: completes at once when it is already
 * granted, else asks the system and completes when the user allows it. Fails with the token read
 * error when no USB device is attached or the user refuses.
 */
public final class RequestUsbPermissionUseCase extends UseCase<RequestUsbPermissionUseCase.Param> {
    /**
     * The receiver's filter and the PendingIntent use the same action, which is how the system's
     * answer finds its way back to the receiver.
     */
    private static final String ACTION = "com.melrinia.mobile.USB_PERMISSION";

    @Override
    protected Completable buildUseCase(Param params) {
        Intrinsics.checkNotNull(params);
        // Uses the application context so the receiver is not tied to the caller's screen.
        Context context = params.getContext().getApplicationContext();
        // The body runs once per subscription, so each subscriber registers its own receiver and
        // sends its own request.
        return Completable.create(emitter -> {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            UsbDevice device = TokenSupport.attachedDevice(context);
            if (manager == null || device == null) {
                emitter.onError(new app.error.AppError(app.resource.ids.ResourceIds2.tokenReadError, new IllegalStateException("No USB token attached")));
                return;
            }
            if (manager.hasPermission(device)) {
                emitter.onComplete();
                return;
            }
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // When the extra is missing it defaults to false, so the answer counts as a
                    // refusal.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new app.error.AppError(app.resource.ids.ResourceIds2.tokenReadError, new SecurityException("USB permission refused")));
                    }
                }
            };
            // RECEIVER_NOT_EXPORTED exists from API 33 onward; it limits the receiver to
            // broadcasts sent by this app.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(ACTION));
            }
            // This is set before the request, so even a quick answer ends with the receiver
            // unregistered. RxJava also runs it when the emitter completes or fails.
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
            Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
            // The system adds the device and the grant flag to the intent, which needs
            // FLAG_MUTABLE. The setPackage call above makes the intent explicit, and newer Android
            // requires that for mutable PendingIntents.
            manager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
        });
    }

    /**
     * Carries only the caller's context; buildUseCase switches to its application context.
     */
    public static final class Param {
        private final Context context;

        public Param(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }
    }
}
