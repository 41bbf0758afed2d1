package app.payment2;

import java.util.List;

import app.model4.ClientInfo;
import app.model4.DefaultAccountId;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

/**
 * Kotlin function reference to SelectAccountMapper.map on the mapper passed in, so the Rx map step
 * can call it as a Function1.
 */
final class AccountMapFunction extends FunctionReferenceImpl implements Function1 {
    AccountMapFunction(Object obj) {
        super(1, obj, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<SelectAccountItem> invoke(List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>> p0) {
        // A null list throws here instead of reaching the mapper.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SelectAccountMapper) this.receiver).map(p0);
    }
}
