/*
 * Opens a zip file read-only, locates its end-of-central-directory record by scanning backward
 * from the end, and feeds the central directory bytes that record points to through CRC32.
 * computeZipCrc is the entry point: findEndOfCentralDirectory must run first because readCrc seeks
 * to the offset and reads the size it returns. I/O failures escape unchecked through sneakyThrow,
 * so callers can receive an IOException without a throws clause.
 */
package app.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Computes the CRC32 of a zip file's central directory.
 */
final class ZipCrcUtils {

    static long computeZipCrc(File file) {
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                // The search leaves the file pointer inside the end record, which does not matter
                // because readCrc seeks to the directory offset first.
                CentralDirectoryInfo cd = findEndOfCentralDirectory(raf);
                return readCrc(raf, cd);
            } finally {
                // Closing in finally releases the file handle whether the CRC succeeds or the
                // search throws.
                raf.close();
            }
        } catch (IOException e) {
            // The throw keyword only satisfies the compiler that this branch ends, since
            // sneakyThrow itself throws and never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown with its
        // own type.
        throw (T) thrown;
    }

    static CentralDirectoryInfo findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        // 22 bytes is the fixed size of the end record, so the last place it can start is 22 bytes
        // before the end; a file of exactly 22 bytes gives offset 0 and a single check.
        long scanOffset = raf.length() - 22;
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // The record may be followed by a comment of up to 64 KiB, so search no further back than that.
        long stopOffset = Math.max(scanOffset - 65536, 0);
        // RandomAccessFile reads big-endian while zip fields are little-endian, so the signature
        // is byte-swapped once here and compared with the raw readInt.
        final int endSignature = Integer.reverseBytes(0x06054b50);

        // Moves back one byte per pass from the last possible start down to stopOffset inclusive;
        // for a 1000-byte file that covers offsets 978 down to 0.
        do {
            raf.seek(scanOffset);
            if (raf.readInt() == endSignature) {
                // Only the directory size and offset that follow these four 16-bit fields are
                // needed, so the fields are skipped.
                raf.skipBytes(2);  // diskNumber
                raf.skipBytes(2);  // diskWithCentralDir
                raf.skipBytes(2);  // numEntries
                raf.skipBytes(2);  // totalNumEntries
                CentralDirectoryInfo cd = new CentralDirectoryInfo();
                // Each 32-bit field is byte-swapped and masked with 0xFFFFFFFFL so large values
                // stay positive as longs; a stored 0x80000000 becomes 2147483648, not a negative
                // number.
                cd.size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                cd.offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                return cd;
            }
        } while (--scanOffset >= stopOffset);

        // Reached when no offset in the scanned window held the signature.
        throw new ZipException("End Of Central Directory signature not found");
    }

    static long readCrc(RandomAccessFile raf, CentralDirectoryInfo cd) throws IOException {
        CRC32 crc = new CRC32();
        // Kept as a long because the size is an unsigned 32-bit value that can exceed int range.
        long dataRemaining = cd.size;

        raf.seek(cd.offset);
        int readCount;
        // Each read asks for at most 16384 bytes and never more than is left, so nothing past the
        // directory is hashed; a 40000-byte directory is requested as 16384, 16384 and 7232 bytes.
        int bytesToReadInt = (int) Math.min(16384L, dataRemaining);
        byte[] buffer = new byte[16384];
        // The loop ends when the remaining count reaches zero or when the file ends first, in
        // which case the CRC covers only the bytes that were read.
        while ((readCount = raf.read(buffer, 0, bytesToReadInt)) != -1) {
            crc.update(buffer, 0, readCount);
            dataRemaining -= readCount;
            if (dataRemaining == 0) {
                break;
            }
            bytesToReadInt = (int) Math.min(16384L, dataRemaining);
        }

        return crc.getValue();
    }

    /**
     * Holds the central directory's start offset and byte length as read from the end record, both
     * unsigned 32-bit values kept in longs.
     */
    static class CentralDirectoryInfo {
        long offset;
        long size;
    }
}
