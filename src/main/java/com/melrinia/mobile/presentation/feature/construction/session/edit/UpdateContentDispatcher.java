/*
 * Passes a content map and a comment string to the presenter's updateContent. The fragment
 * installs a new instance on the root processor at every timer tick. invoke delegates to dispatch,
 * which rejects either argument being null.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ui.document.DocumentPresenter;

/* Bound reference to DocumentPresenter.updateContent. */
final class UpdateContentDispatcher implements Function2<Map<String, ? extends Object>, String, Unit> {
    /**
     * Held as Object and cast to DocumentPresenter on each dispatch, so another type fails only at
     * call time.
     */
    private final Object receiver;

    UpdateContentDispatcher(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke(Map<String, ? extends Object> map, String str) {
        dispatch(map, str);
        return Unit.INSTANCE;
    }

    public final void dispatch(Map<String, ? extends Object> map, String str) {
        Intrinsics.checkNotNullParameter(map, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        ((DocumentPresenter) this.receiver).updateContent(map, str);
    }
}
