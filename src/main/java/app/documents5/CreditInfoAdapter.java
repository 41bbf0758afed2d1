/*
 * Adapts StatementMapper to a Kotlin Function1 so getCreditInfo can pass it to an RxJava map. The
 * mapper is stored as Object and cast on each call.
 */
package app.documents5;

import api.response.CreditResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.StatementMapper;

import app.model4.CreditInfoModel;

final class CreditInfoAdapter implements Function1<CreditResponse, CreditInfoModel> {
    private final Object receiver;

    CreditInfoAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final CreditInfoModel invoke(CreditResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((StatementMapper) this.receiver).map(p0);
    }
}
