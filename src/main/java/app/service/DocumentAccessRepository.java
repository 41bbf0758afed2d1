/*
 * Repository contract with two Single reads: operation info for two strings and a
 * DocumentAccessModel for one.
 */
package app.service;

import base.BaseRepository;
import app.model4.OperationModel;
import model.DocumentAccessModel;
import io.reactivex.Single;

public interface DocumentAccessRepository extends BaseRepository {
    Single<OperationModel> getAccessInfo( String str,  String str2);

    Single<DocumentAccessModel> getAccessModel( String str);
}
