/*
 * Forwards thesaurus requests to the presenter. The fragment installs an instance on the root
 * processor through setThesaurusCallback. invoke delegates to dispatch, which rejects a null
 * parameter before calling onThesaurusCall, and then returns Unit.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import kotlin.Unit;

import model.ConstructorThesaurusCallParam;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.document.DocumentPresenter;

/* Bound reference to DocumentPresenter.onThesaurusCall. */
final class ThesaurusCallDispatcher implements Function1<ConstructorThesaurusCallParam, Unit> {
    /**
     * Held as Object and cast to DocumentPresenter on every dispatch, so a receiver of another
     * type fails only when a request arrives.
     */
    private final Object receiver;

    ThesaurusCallDispatcher(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke(ConstructorThesaurusCallParam constructorThesaurusCallParam) {
        dispatch(constructorThesaurusCallParam);
        return Unit.INSTANCE;
    }

    public final void dispatch(ConstructorThesaurusCallParam constructorThesaurusCallParam) {
        Intrinsics.checkNotNullParameter(constructorThesaurusCallParam, "p0");
        ((DocumentPresenter) this.receiver).onThesaurusCall(constructorThesaurusCallParam);
    }
}
