package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the key picker (TokenSignPresenter's usbDetachNotifier) each time a USB device is
 * detached, e.g. the signing token pulled out: observe() emits the system's detach intent. The
 * receiver is registered while someone subscribes and unregistered when the subscription ends.
 */
public final class AnalyticsPresenter {
    private final Context context;

    public AnalyticsPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final Observable<Intent> observe() {
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    emitter.onNext(intent);
                }
            };
            ContextCompat.registerReceiver(this.context, receiver, new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED), ContextCompat.RECEIVER_NOT_EXPORTED);
            emitter.setCancellable(() -> this.context.unregisterReceiver(receiver));
        });
    }
}
