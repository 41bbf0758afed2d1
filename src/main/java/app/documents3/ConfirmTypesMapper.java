/*
 * Adapts a receiver to a Kotlin Function1 that turns a ConfirmTypesGetResponse into a
 * ConfirmTypesModel by casting the receiver to ConfirmTypesResponseMapper and calling its map
 * method.
 */
package app.documents3;

import api.response.ConfirmTypesGetResponse;

import app.model4.ConfirmTypesModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import mapper.ConfirmTypesResponseMapper;

final class ConfirmTypesMapper implements Function1<ConfirmTypesGetResponse, ConfirmTypesModel> {
    private final Object receiver;

    ConfirmTypesMapper(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ConfirmTypesModel invoke(ConfirmTypesGetResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The cast runs on every call, so a receiver of another type fails with ClassCastException
        // when invoked, not when constructed.
        return ((ConfirmTypesResponseMapper) this.receiver).map(p0);
    }
}
