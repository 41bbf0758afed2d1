/*
 * Tests a new letter's file attachment on the real letter form under Robolectric, with two fake
 * files apps registered as content providers. Each test first registers a provider under an
 * authority, then calls pick with a content uri whose host is that authority. pick signs in, fills
 * the form, taps Add attachment and hands the form a picker result carrying the uri. The checks
 * then cover the file being listed, a second pick of the same file being reported as a duplicate
 * across a rotation, and a failed read leaving no letter at the bank.
 */
package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new letter with a file picked on the device, on the real screen. */
@RunWith(RobolectricTestRunner.class)
public class LetterAttachmentScreenTest {

    /** A files app: one file, "act.xyz", 4 bytes, of no type it can tell. */
    public static final class FilesProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the uri or projection, the cursor has one row with only a display name and
            // a size, so the form lists the file as act.xyz.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {"act.xyz", 4L});
            return cursor;
        }
        /**
         * Returning null means the resolver reports no MIME type, which is the unknown-type case
         * the first test relies on.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                // Each call writes a fresh temp file of four bytes, matching the size of 4 in the
                // cursor, and opens it read-only.
                File file = File.createTempFile("act", ".xyz");
                Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                // openFile may only declare FileNotFoundException, so the IOException is rethrown
                // as one.
                throw new java.io.FileNotFoundException(e.getMessage());
            }
        }
    }

    /** A files app whose file can be listed but not read (e.g. it was removed after it was picked). */
    public static final class LostFilesProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The listing is borrowed from FilesProvider, so the lost file shows the same name and
            // size as the readable one.
            return new FilesProvider().query(uri, projection, selection, args, order);
        }
        @Override public String getType(Uri uri) { return "text/plain"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every read fails, even though the listing works.
            throw new java.io.FileNotFoundException("gone");
        }
    }

    /** Opens a new letter and picks the file the uri names, as the system's file picker gives it. */
    private static Screens pick(String uri) throws Exception {
        Screens s = Screens.signedIn();
        // The letters screen (main screen's "more" menu) opens the new letter form with this intent.
        s.open(new Intent(RuntimeEnvironment.getApplication(), LetterCreateActivity.class));
        s.type("ef_letter_subject", "Act").type("ef_letter_message", "The act is attached.");
        s.tap("Add attachment");
        Activity form = s.current();
        // Robolectric's receiveResult answers the started activity whose intent matches this one,
        // so the action, type and category must match what the form's button launched.
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        // This settles at most ten times and stops as soon as the name shows. With an unreadable
        // file it may never show, and s is still returned after the tenth pass.
        for (int i = 0; i < 10 && !s.texts().contains("act.xyz"); i++) {
            s.settle();
        }
        return s;
    }

    @Test
    public void aFileOfATypeTheSystemDoesNotKnowIsAttached() throws Exception {
        // The authority must equal the host of the uri passed to pick, or the resolver finds no
        // provider.
        Robolectric.setupContentProvider(FilesProvider.class, "files.test");
        try (Screens s = pick("content://files.test/act.xyz")) {
            assertTrue(s.texts().toString(), s.texts().contains("act.xyz"));
        }
    }

    /** The same file picked again: the sheet saying it was not added comes back, with its reason, when the screen is rotated. */
    @Test
    public void theSheetOfAFileNotAddedComesBackWhenTheScreenIsRotated() throws Exception {
        Robolectric.setupContentProvider(FilesProvider.class, "files.test");
        try (Screens s = pick("content://files.test/act.xyz")) {
            s.tap("Add attachment");
            Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
            // This is the same uri a second time, so the form must report a duplicate rather than
            // add it again.
            shadowOf(s.current()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files.test/act.xyz")));
            assertTrue(s.settle().texts().toString(), s.texts().contains("1 duplicate attachment"));
            // recreate destroys and rebuilds the activity as a rotation does, so the sheet must
            // come back from saved state.
            s.current().recreate();
            assertTrue(s.settle().texts().toString(), s.texts().contains("No attachments") && s.texts().contains("1 duplicate attachment"));
        }
    }

    @Test
    public void aLetterWhoseFileFailsToUploadIsNotLeftAtTheBank() throws Exception {
        Robolectric.setupContentProvider(LostFilesProvider.class, "lost.test");
        try (Screens s = pick("content://lost.test/act.xyz")) {
            s.tap("button_save");
            // A null status means the bank holds no letter 1001 for 42 after the save.
            assertNull(s.texts().toString(), s.bank.documentStatus(42L, "letter", 1001));
        }
    }
}
