/*
 * Declares a repository for downloaded documents that lists them under a DownloadFilter and a
 * LettersFilter, deletes one, loads its File, updates its state and sets a flag. Each call returns
 * an RxJava Single or Completable except clearCache, which runs synchronously.
 */
package app.service;

import base.Repository;
import app.action.DocumentAction;
import app.model4.DocumentNativeNamesDs;
import app.filter.DownloadFilter;
import state.LettersFilter;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;

public interface DownloadRepository extends Repository {
    Single<List<DocumentNativeNamesDs>> listDownloads(DownloadFilter presenter, LettersFilter item);
    Completable delete(String docId);
    void clearCache();
    Single<Boolean> updateState(String docId, DocumentAction action);
    Single<Boolean> isReady();
    Single<File> loadFile(String docId);
    Completable setFlag(String currentStage, boolean wait);
}
