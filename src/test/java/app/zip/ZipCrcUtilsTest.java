/*
 * Checks ZipCrcUtils.computeZipCrc against an independent computation. Zips are built in memory
 * with ZipOutputStream and written to temporary files, and the CRC32 of their central directory is
 * found by scanning for the record signatures. The tests cover plain and commented archives, an
 * archive with no entries, and inputs that are not a zip at all or do not exist.
 */
package app.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The CRC32 of a zip's central directory, read through its end record. */
public class ZipCrcUtilsTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds an archive in memory; a null comment leaves it without one, and no names give an
     * empty central directory.
     */
    private static byte[] zip(String comment, String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : names) {
                ZipEntry entry = new ZipEntry(name);
                // A fixed time: the central directory holds it, and the zips are compared.
                entry.setTime(1700000000000L);
                out.putNextEntry(entry);
                out.write(("contents of " + name).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            if (comment != null) {
                out.setComment(comment);
            }
        }
        return bytes.toByteArray();
    }

    private File file(byte[] bytes) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * Reads a little-endian int at every offset, so bytes 50 4B 05 06 read as 0x06054b50; returns
     * the first match, or the last when last is true, and -1 when there is none.
     */
    private static int indexOf(byte[] bytes, int signature, boolean last) {
        int found = -1;
        for (int i = 0; i + 4 <= bytes.length; i++) {
            int value = (bytes[i] & 0xFF) | (bytes[i + 1] & 0xFF) << 8 | (bytes[i + 2] & 0xFF) << 16 | (bytes[i + 3] & 0xFF) << 24;
            if (value == signature) {
                found = i;
                if (!last) {
                    return found;
                }
            }
        }
        return found;
    }

    /** CRC32 of the bytes from the first central directory header to the end record. */
    private static long centralDirectoryCrc(byte[] zip) {
        // 0x02014b50 marks a central directory file header and 0x06054b50 the end of central
        // directory record; the first header and the last end record bound the hashed span.
        int start = indexOf(zip, 0x02014b50, false);
        int end = indexOf(zip, 0x06054b50, true);
        CRC32 crc = new CRC32();
        crc.update(zip, start, end - start);
        return crc.getValue();
    }

    @Test
    public void theCrcCoversExactlyTheCentralDirectory() throws IOException {
        byte[] zip = zip(null, "statement.pdf", "receipt.pdf");
        // With two entries the directory holds two headers, and the result must equal the CRC over
        // exactly those bytes.
        assertEquals(centralDirectoryCrc(zip), ZipCrcUtils.computeZipCrc(file(zip)));
    }

    @Test
    public void theEndRecordIsFoundBehindACommentAndAnEmptyDirectoryGivesZero() throws IOException {
        // The comment follows the end record's fixed fields, outside the hashed span, so one entry
        // gives the same CRC with or without it, while renaming the entry changes it.
        byte[] commented = zip("exported by the bank", "statement.pdf");
        long crc = ZipCrcUtils.computeZipCrc(file(commented));
        assertEquals(centralDirectoryCrc(commented), crc);
        assertEquals(crc, ZipCrcUtils.computeZipCrc(file(zip(null, "statement.pdf"))));
        assertNotEquals(crc, ZipCrcUtils.computeZipCrc(file(zip(null, "statement2.pdf"))));

        // An archive with no entries has an empty central directory, and the CRC32 of no bytes is
        // 0.
        assertEquals(0L, ZipCrcUtils.computeZipCrc(file(zip(null))));
    }

    /**
     * Returns whatever computeZipCrc throws, so the test can check its exact class rather than a
     * wrapper; completing normally fails the test.
     */
    private static Throwable failureOf(File file) {
        try {
            ZipCrcUtils.computeZipCrc(file);
        } catch (Throwable thrown) {
            return thrown;
        }
        throw new AssertionError("no failure for " + file);
    }

    @Test
    public void whatIsNoZipFailsWithTheCheckedExceptionItself() throws IOException {
        // 21 bytes is one short of the 22-byte minimum end record, and the ZipException's message
        // must say the file is too short.
        Throwable tooShort = failureOf(file(new byte[21]));
        assertEquals(ZipException.class, tooShort.getClass());
        assertTrue(tooShort.getMessage(), tooShort.getMessage().contains("too short"));

        // The text is long enough but holds no end record signature, so the message must say it
        // was not found.
        Throwable noEndRecord = failureOf(file("not a zip, just a text long enough".getBytes(StandardCharsets.UTF_8)));
        assertEquals(ZipException.class, noEndRecord.getClass());
        assertTrue(noEndRecord.getMessage(), noEndRecord.getMessage().contains("not found"));

        // A missing file surfaces as the FileNotFoundException itself.
        assertEquals(FileNotFoundException.class, failureOf(new File(folder.getRoot(), "missing.zip")).getClass());
    }
}
