package app.service;

import base.BaseRepository;
import app.model4.ShortClientInfoModel;
import history.ClientLog;
import st.b_2;
import st.y_2;

import java.util.List;

public interface ClientsListRepository extends BaseRepository {
    y_2<List<ShortClientInfoModel>> getShortClients();

    /**
     * Five positional arguments, three of them Strings, so passing them out of order still
     * compiles.
     */
    y_2<List<ClientLog>> getClientHistory( String str,  int i,  List<Long> list,  String str2,  String str3);

    /**
     * Takes a list of String keys, unlike ClientSettingsRepository.deleteClient, which takes a
     * long.
     */
    b_2 deleteClients( List<String> list);
}
