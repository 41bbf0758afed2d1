package app.documents5;

import api.response.CreditResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.mapper4.StatementMapper;

import app.model4.Credit;

// Callable reference to StatementMapper.map as a Function1.
final class CreditInfoMapperRef extends FunctionReferenceImpl implements Function1<CreditResponse, Credit> {
    CreditInfoMapperRef(Object obj) {
        super(1, obj, StatementMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
    }

    @Override
    public final Credit invoke(CreditResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts to StatementMapper, so a wrapper built with any other object fails here with
        // ClassCastException, not in the constructor.
        return ((StatementMapper) this.b).map(p0);
    }
}
