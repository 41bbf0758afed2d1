package fileactions;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import kotlin.Pair;

/**
 * A screen that prints, saves and shares document files: it asks for the storage permissions
 * (observeState emits whether they were granted), opens a file or a content uri, and packs named
 * file streams into a uri to share.
 */
public interface FileActionsView {
    io.reactivex.Observable<Boolean> observeState();

    void openFile(Uri uri);

    void saveFile(File file);

    Uri buildShareUri(List<? extends Pair<String, ? extends InputStream>> filesData);
}
