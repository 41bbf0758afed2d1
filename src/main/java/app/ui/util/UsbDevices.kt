/*
 * Looks up attached USB devices through UsbManager. hasUsbPermission and isTargetDevice each
 * examine only the first entry of deviceList, so with several devices attached the result depends
 * on map order. Both return false when no device is attached.
 */
package app.ui.util

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

object UsbDevices {

    @JvmStatic
    fun getUsbManager(context: Context): UsbManager {
        return context.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    @JvmStatic
    fun findFirstDevice(context: Context): UsbDevice? {
        return getUsbManager(context)
            .deviceList
            .values
            .firstOrNull()
    }

    @JvmStatic
    fun hasUsbPermission(context: Context): Boolean {
        val device = findFirstDevice(context) ?: return false
        val usbManager = getUsbManager(context)
        return usbManager.hasPermission(device)
    }

    @JvmStatic
    fun isTargetDevice(
        context: Context,
    ): Boolean {
        val device = findFirstDevice(context) ?: return false

        return device.vendorId == 9120 && device.productId == 8
    }
}
