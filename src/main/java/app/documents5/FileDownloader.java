/*
 * Hands a file download to the Android DownloadManager, which carries it out in the background and
 * saves it to the public Downloads directory under the given name.
 */
package app.documents5;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import app.service.CacheService;

public final class FileDownloader implements CacheService {
    private final DownloadManager downloadManager;

    public FileDownloader(DownloadManager downloadManager) {
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        this.downloadManager = downloadManager;
    }

    @Override
    public void downloadFile(String fileName, String fileUrl) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        // fileName serves as both the notification title and the saved file name; the id returned
        // by enqueue is discarded, so the download cannot be tracked or cancelled from here.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl)).setTitle(fileName).setNotificationVisibility(1).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        this.downloadManager.enqueue(request);
    }
}
