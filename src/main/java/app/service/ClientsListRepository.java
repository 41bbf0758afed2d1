/*
 * Repository contract for the client list: short client models and a client history log arrive
 * through Single, and deleteClients takes a list of strings and finishes through a Completable.
 */
package app.service;

import base.BaseRepository;
import app.model4.ShortClientInfoModel;
import history.ClientLog;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ClientsListRepository extends BaseRepository {
    Single<List<ShortClientInfoModel>> getShortClients();

    /**
     * History is selected by a string, an int, a list of longs and two more strings, in that
     * order.
     */
    Single<List<ClientLog>> getClientHistory( String str,  int i,  List<Long> list,  String str2,  String str3);

    Completable deleteClients( List<String> list);
}
