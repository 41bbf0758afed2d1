package util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * The content Uri other apps open a file of this app by: the file through the app's FileProvider
 * (authority: package name + ".file_provider").
 */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    public static Uri getUri(File file, Context context) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".file_provider", file);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        return uri;
    }
}
