package app.token;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.error.AppError;
import app.resource.ids.ResourceIds2;

/**
 * What this build knows about USB signing tokens: which USB device is attached, and that the
 * token maker's library (needed to open a token and read or use its keys) is not part of it, so
 * every token operation answers "not available" (the token read error).
 */
public final class TokenSupport {
    private TokenSupport() {
    }

    /** The first attached USB device, or null when none is attached. */
    public static UsbDevice attachedDevice(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return null;
        }
        for (UsbDevice device : manager.getDeviceList().values()) {
            return device;
        }
        return null;
    }

    /** The error of a token operation this build cannot perform. */
    public static AppError notAvailable() {
        return new AppError(ResourceIds2.tokenReadError, new UnsupportedOperationException("USB token library is not available in this build"));
    }
}
