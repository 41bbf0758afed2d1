/*
 * Lets BankingDirectory.listEvents pass the AccountMapper3 singleton to Single.map. The generic
 * invoke narrows its argument to a List, and the typed invoke casts the bound receiver back to
 * AccountMapper3 before mapping.
 */
package app.documents5;

import api.response.TreasuryAccount;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model4.TreasuryAccountModel;

import app.mapper4.AccountMapper3;

// Callable reference to AccountMapper3.map(List) as a Function1.
final class BankListMapperRef extends FunctionReferenceImpl implements Function1 {
    BankListMapperRef(Object obj) {
        super(1, obj, AccountMapper3.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the raw argument, so anything other than a List fails here.
        return invoke((List) obj);
    }

    public final List<TreasuryAccountModel> invoke(List<TreasuryAccount> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountMapper3) this.receiver).map(p0);
    }
}
