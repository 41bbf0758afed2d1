package com.melrinia.mobile.presentation.feature.construction.session.edit;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.document.DocumentPresenter;

/* Bound reference to DocumentPresenter.updateContent. */
final class UpdateContentDispatcher extends FunctionReferenceImpl implements Function2<Map<String, ? extends Object>, String, Unit> {
    /**
     * obj is the receiver and must be a DocumentPresenter, since dispatch casts it.
     */
    UpdateContentDispatcher(Object obj) {
        super(2, obj, DocumentPresenter.class, "updateContent", "updateContent(Ljava/util/Map;Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(Map<String, ? extends Object> map, String str) {
        dispatch(map, str);
        return Unit.INSTANCE;
    }

    /**
     * Both the content map and the comment must be non-null, even when the comment is empty.
     */
    public final void dispatch(Map<String, ? extends Object> map, String str) {
        Intrinsics.checkNotNullParameter(map, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        ((DocumentPresenter) this.receiver).updateContent(map, str);
    }
}
