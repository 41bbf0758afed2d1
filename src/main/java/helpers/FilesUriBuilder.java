/*
 * Builds one shareable file from a list of name/stream pairs. build picks a branch by list size:
 * it copies a single stream to a file of its name, or zips every stream into documents.zip, both
 * under a "shared" cache folder. Both branches move bytes through copy, and the written file is
 * then handed to FileUriHelper for its uri. Any IOException is rethrown as IllegalStateException
 * with it as cause.
 */
package helpers;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import util.FileUriHelper;

/**
 * Writes named file streams to the app's cache to share them: one file as it is, several packed
 * into one zip archive. Gives the uri other apps read the result by (the app's FileProvider).
 */
public final class FilesUriBuilder {
    public static final FilesUriBuilder INSTANCE = new FilesUriBuilder();

    private FilesUriBuilder() {
    }

    public final Uri build(Context context, List<? extends Pair<String, ? extends InputStream>> filesData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filesData, "filesData");
        File dir = new File(context.getCacheDir(), "shared");
        dir.mkdirs();
        try {
            File out;
            // An empty list also takes the zip branch and yields an archive with no entries.
            if (filesData.size() == 1) {
                Pair<String, ? extends InputStream> single = filesData.get(0);
                out = new File(dir, single.getFirst());
                // Try-with-resources closes the caller's stream and the file before the uri is
                // made, so the file is complete; an existing file of that name is overwritten.
                try (InputStream in = single.getSecond(); OutputStream os = new FileOutputStream(out)) {
                    copy(in, os);
                }
            } else {
                out = new File(dir, "documents.zip");
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
                    for (Pair<String, ? extends InputStream> entry : filesData) {
                        // Two pairs with the same name make ZipOutputStream throw ZipException,
                        // which surfaces as the IllegalStateException.
                        zip.putNextEntry(new ZipEntry(entry.getFirst()));
                        try (InputStream in = entry.getSecond()) {
                            copy(in, zip);
                        }
                        zip.closeEntry();
                    }
                }
            }
            return FileUriHelper.getUri(out, context);
        } catch (IOException e) {
            throw new IllegalStateException("Не удалось подготовить файлы", e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 only at the end, and write takes just the bytes read: 20000 bytes go out
        // as 8192, 8192 and 3616.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
