/*
 * Adapts CounterpartyMapper into a Kotlin Function1, so an Rx map step can turn a RefsFilterResult
 * into a list of HcsProviderModel.
 */
package app.payment2;

import api.response.RefsFilterResult;

import app.mapper4.CounterpartyMapper;
import app.model4.HcsProviderModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class CounterpartyMapFunction implements Function1<RefsFilterResult, List<? extends HcsProviderModel>> {
	private final Object receiver;

	CounterpartyMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final List<HcsProviderModel> invoke(RefsFilterResult refsFilterResult) {
        Intrinsics.checkNotNullParameter(refsFilterResult, "p0");
        // The receiver is held as Object and cast on every call, so a receiver of another type
        // fails with ClassCastException only when invoked.
        return ((CounterpartyMapper)this.receiver).map(refsFilterResult);
    }
}
