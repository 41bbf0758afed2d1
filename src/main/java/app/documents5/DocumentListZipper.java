/*
 * Combines a client list with environment info inside an Rx zip. It builds one AccountMapper from
 * the environment's account settings, then converts each ShortClientInfoModel through
 * ClientInfoMapper and that mapper, keeping the input order.
 */
package app.documents5;

import api.response.publc.EnvironmentInfoResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.accounts.AccountMapper;
import app.clients.ClientInfoMapper;

import app.model4.ShortClientInfoModel;

import io.reactivex.functions.BiFunction;

public final class DocumentListZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        EnvironmentInfoResponse environment = (EnvironmentInfoResponse) t2;
        List clients = (List) t1;
        AccountMapper accountMapper = new AccountMapper(environment.getAccountSettings());
        Iterable clientItems = clients;
        // The list is presized to the input's size when the input is a Collection, otherwise to
        // 10. t1 must hold ShortClientInfoModel elements, or the cast in the loop fails.
        Collection accounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(clientItems, 10));
        for (ShortClientInfoModel client : (Iterable<ShortClientInfoModel>) clientItems) {
            accounts.add(accountMapper.map(ClientInfoMapper.INSTANCE.map(client)));
        }
        return (R) accounts;
    }
}
