/*
 * Adapts the presenter's onClientSelect(ClientFilterModel, boolean) into a two-argument Kotlin
 * function object, so the clients list delegate can report a selection change without depending on
 * the presenter type; the constructor stores the presenter as the receiver and invoke unboxes the
 * arguments and forwards them.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import clientsfilter.ClientsFilterPresenter;
import com.melrinia.mobile.presentation.feature.filter.category.clients.adapter.model.ClientFilterModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientSelectHandler extends FunctionReferenceImpl implements Function2 {
    ClientSelectHandler(Object obj) {
        super(2, obj, ClientsFilterPresenter.class, "onClientSelect", "onClientSelect(Lcom/melrinia/mobile/presentation/feature/filter/category/clients/adapter/model/ClientFilterModel;Z)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the delegate passes other types, and unboxing a
        // null flag throws before the presenter is reached.
        onClientSelect((ClientFilterModel) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onClientSelect(ClientFilterModel p0, boolean p1) {
        // A null model is rejected here rather than inside the presenter.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ClientsFilterPresenter) this.receiver).onClientSelect(p0, p1);
    }
}
