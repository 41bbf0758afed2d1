package app.documents3;

import api.response.ConfirmTypesGetResponse;

import app.model4.ConfirmTypesModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import mapper.ConfirmTypesResponseMapper;

/**
 * Function object that forwards each response to ConfirmTypesResponseMapper.map. It rejects a null
 * response before delegating.
 */
final class ConfirmTypesMapper extends FunctionReferenceImpl implements Function1<ConfirmTypesGetResponse, ConfirmTypesModel> {
    ConfirmTypesMapper(Object obj) {
        super(1, obj, ConfirmTypesResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ConfirmTypesGetResponse;)Lcom/melrinia/mobile/domain/model/ConfirmTypesModel;", 0);
    }

    @Override
    public final ConfirmTypesModel invoke(ConfirmTypesGetResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ConfirmTypesResponseMapper) this.b).map(p0);
    }
}
