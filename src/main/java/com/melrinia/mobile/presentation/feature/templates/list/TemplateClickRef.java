/*
 * Wraps the presenter's template-click handler as a two-argument function, so the list adapter can
 * report a click as a String and a Map and have it forwarded to the presenter given at
 * construction.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.templates.PaymentTemplatesPresenter;

final class TemplateClickRef extends FunctionReferenceImpl implements Function2 {
    TemplateClickRef(Object receiver) {
        // The arity, owner, name and signature describe onTemplateClick(String, Map); a change to
        // that method's parameters needs the same change here.
        super(2, receiver, PaymentTemplatesPresenter.class, "onTemplateClick",
                "onTemplateClick(Ljava/lang/String;Ljava/util/Map;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both arguments are cast, so passing other types throws ClassCastException.
        invoke((String) o, (Map) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0, Map<String, String> p1) {
        ((PaymentTemplatesPresenter) receiver).onTemplateClick(p0, p1);
    }
}
