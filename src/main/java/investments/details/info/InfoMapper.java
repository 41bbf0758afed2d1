/*
 * Wraps InvestmentInfoScreenMapper as a Kotlin Function1, letting the presenter hand it to an Rx
 * map step that turns each InvestmentInfoModel into an Investment.
 */
package investments.details.info;

import app.model4.InvestmentInfoModel;

import investments.details.info.mapper.InvestmentInfoScreenMapper;
import investments.details.info.model.Investment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


/** Function reference to {@link InvestmentInfoScreenMapper#map}. */
final class InfoMapper implements Function1<InvestmentInfoModel, Investment> {
    /**
     * Cast to InvestmentInfoScreenMapper on every invoke, so a receiver of another type only fails
     * at call time, not at construction.
     */
    private final Object receiver;

    InfoMapper(Object obj) {
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Investment invoke(InvestmentInfoModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((InvestmentInfoScreenMapper) this.receiver).map(p0);
    }
}
