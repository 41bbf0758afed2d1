package app.ui.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts other apps for the screens: the dialer, the mail app, a browser, a viewer for a file,
 * the share sheet and system settings pages; and leaves the app. Each start is guarded, so a
 * device with no app for the intent does not crash (the call then does nothing).
 */
public final class IntentHelper {
    public static final IntentHelper INSTANCE = new IntentHelper();

    private IntentHelper() {
    }

    /** Files go out through the app's FileProvider (authority: package name + ".file_provider"). */
    private static Uri fileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".file_provider", file);
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT)) : null;
        return type != null ? type : "*/*";
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens the dialer with the number filled in. */
    public final void dialPhone(Context context, String phone) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phone, "phone");
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    /** Closes every activity of the app's task, leaving the app. */
    public final void exitApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        } else {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
            start(context, home);
        }
    }

    /** Searches the web for a name (e.g. a founder of the organisation). */
    public final void openByName(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intent search = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, name);
        if (!start(context, search)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(name))));
        }
    }

    /** Opens a file of the app in a viewer for its type, with read access granted. */
    public final void openFile(File file, Context context) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri(context, file), mimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    /** Opens a uri (a web page, a content uri) in the app that handles it. */
    public final void openUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    /** Opens an address in a browser; newTask starts it in a task of its own. */
    public final void openUrl(Context context, String url, boolean newTask) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        start(context, intent);
    }

    public static /* synthetic */ void openUrl$default(IntentHelper helper, Context context, String url, boolean newTask, int mask, Object marker) {
        helper.openUrl(context, url, (mask & 4) != 0 ? false : newTask);
    }

    /** Opens the mail app with the address, and the subject and text when given. */
    public final void sendEmail(Context context, String email, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(email, "email");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        start(context, intent);
    }

    public static /* synthetic */ void sendEmail$default(IntentHelper helper, Context context, String email, String subject, String text, int mask, Object marker) {
        helper.sendEmail(context, email, (mask & 4) != 0 ? null : subject, (mask & 8) != 0 ? null : text);
    }

    /** Opens the system's security settings. */
    public static void openSecuritySettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        start(context, new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    /** Opens the system settings of one of the app's notification channels. */
    public static void openChannelSettings(Context context, String channelId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        start(context, intent);
    }

    /** Shares a file (by its content uri) with a text through the share sheet. */
    public static void shareFile(Context context, Uri uri, String text) {
        share(context, uri, text, "*/*");
    }

    /** Shares an image (by its content uri) with a text through the share sheet. */
    public static void shareImage(Context context, Uri uri, String text) {
        share(context, uri, text, "image/*");
    }

    private static void share(Context context, Uri uri, String text, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.setClipData(ClipData.newRawUri(null, uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }
}
