/*
 * Adapts a SelectAccountMapper to a one-argument function, so its map can be passed to Single.map.
 * The constructor stores the mapper as the receiver. Each invoke casts its argument to a list of
 * account and default-id pairs and returns the mapper's SelectAccountItem list.
 */
package app.payment2;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model4.ClientInfo;
import app.model4.DefaultAccountId;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

final class AccountMapFunction extends FunctionReferenceImpl implements Function1 {
    AccountMapFunction(Object obj) {
        super(1, obj, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<SelectAccountItem> invoke(List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the mapper given to the constructor, so any other receiver type would
        // fail on this cast.
        return ((SelectAccountMapper) receiver).map(p0);
    }
}
