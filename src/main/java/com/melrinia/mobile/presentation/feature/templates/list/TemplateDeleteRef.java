/*
 * Wraps the presenter's delete handler as a two-argument function, letting the list adapter report
 * a delete as two Strings that go to the presenter given at construction.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.templates.PaymentTemplatesPresenter;

final class TemplateDeleteRef extends FunctionReferenceImpl implements Function2 {
    TemplateDeleteRef(Object receiver) {
        // The name and signature describe onTemplateDeleteClick(String, String) and have to follow
        // any change to that method.
        super(2, receiver, PaymentTemplatesPresenter.class, "onTemplateDeleteClick",
                "onTemplateDeleteClick(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Other argument types fail here with ClassCastException.
        invoke((String) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0, String p1) {
        ((PaymentTemplatesPresenter) receiver).onTemplateDeleteClick(p0, p1);
    }
}
