/*
 * Turns text into a QR bitmap: zxing's QRCodeWriter builds a module matrix, and encode copies it
 * pixel by pixel into an ARGB_8888 bitmap; the shared INSTANCE holds no state.
 */
package app.qr;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws text as a QR code (black modules on white, UTF-8, a one-module quiet zone) into a square
 * bitmap of the given size.
 */
public final class QrBitmapEncoder {
    public static final QrBitmapEncoder INSTANCE = new QrBitmapEncoder();

    private QrBitmapEncoder() {
    }

    public final Bitmap encode(String text, int size) throws WriterException {
        Intrinsics.checkNotNullParameter(text, "text");
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // The bitmap takes the matrix's own width and height, which can exceed size when the code
        // needs more pixels; encoding failures surface as WriterException.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // One int per pixel, filled first so that setPixels copies the whole image in one call.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: with width 200, pixel (3, 2) lands at 2*200+3 = 403.
                pixels[(y * width) + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
