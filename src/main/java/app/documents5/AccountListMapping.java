/*
 * Wraps a SimpleMapper receiver as a one-argument Kotlin function that maps a list of CloudKeyInfo
 * to a list of Account; the untyped invoke casts its argument to List and hands it to the typed
 * one.
 */
package app.documents5;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.SimpleMapper;

import api.response.CloudKeyInfo;

import app.model4.Account;

final class AccountListMapping extends FunctionReferenceImpl implements Function1 {
    AccountListMapping(Object obj) {
        super(1, obj, SimpleMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<Account> invoke(List<CloudKeyInfo> p0) {
        return ((SimpleMapper) receiver).map(p0);
    }
}
