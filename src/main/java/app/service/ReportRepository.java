/*
 * Repository contract: createReport for two strings finishes through Completable, and isEnabled
 * answers directly.
 */
package app.service;

import base.BaseRepository;
import io.reactivex.Completable;

public interface ReportRepository extends BaseRepository {
    Completable createReport( String str,  String str2);

    boolean isEnabled();
}
