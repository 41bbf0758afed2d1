package app.documents5;

import api.response.NewKey;

import app.mapper4.ProfileMapper;

import app.model4.DetailedKeyEsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* synthetic */ final class DetailedKeyInfoMapAdapter extends FunctionReferenceImpl implements Function1<NewKey, DetailedKeyEsModel> {
    /**
     * Arity 1, bound to the given ProfileMapper. The name and signature strings only describe the
     * reference; invoke makes the call.
     */
    DetailedKeyInfoMapAdapter(Object mapper) {
        super(1, mapper, ProfileMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DetailedKeyInfoResponse;)Lcom/melrinia/mobile/domain/model/DetailedKeyEsModel;", 0);
    }

    /**
     * A null input is rejected before the bound mapper runs.
     */
    @Override // Function1
    public final DetailedKeyEsModel invoke(NewKey newKey) {
        Intrinsics.checkNotNullParameter(newKey, "p0");
        return ((ProfileMapper) this.receiver).map(newKey);
    }
}
