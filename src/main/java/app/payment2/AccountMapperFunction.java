/*
 * Wraps a SelectAccountMapper as a Kotlin one-argument function so it can serve as an Rx map step.
 * invoke rejects a null list, then returns the SelectAccountItem list the mapper builds from the
 * account and default-id pairs.
 */
package app.payment2;

import app.model4.ClientInfo;
import app.model4.DefaultAccountId;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

final class AccountMapperFunction
        implements Function1<List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>>, List<? extends SelectAccountItem>> {
    /**
     * Held as Object and cast on every call, so a receiver that is not a SelectAccountMapper fails
     * only when invoke runs.
     */
    private final Object receiver;


    AccountMapperFunction(Object obj) {
        this.receiver = obj;
    }

    public final List<SelectAccountItem> invoke(List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SelectAccountMapper) this.receiver).map(p0);
    }

}
