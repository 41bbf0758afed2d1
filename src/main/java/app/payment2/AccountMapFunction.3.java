package app.payment2;

import java.util.List;

import ju.Function1;

import ku.FunctionReferenceImpl;
import ku.Intrinsics;

import Xt.Pair;

import app.model4.ClientInfo;
import app.model4.DefaultAccountId;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

/**
 * Function wrapper that forwards a list of account and default account id pairs to map on the
 * SelectAccountMapper instance passed to the constructor.
 */
final class AccountMapFunction extends FunctionReferenceImpl implements Function1 {
    AccountMapFunction(Object obj) {
        super(1, obj, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point used by the map step in AccountSelectPresenter.loadAccounts. Any
        // argument that is not a List fails with a ClassCastException.
        return invoke((List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>>) obj);
    }

    public final List<SelectAccountItem> invoke(List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>> p0) {
        Intrinsics.f(p0, "p0");
        return ((SelectAccountMapper) this.b).map(p0);
    }
}
