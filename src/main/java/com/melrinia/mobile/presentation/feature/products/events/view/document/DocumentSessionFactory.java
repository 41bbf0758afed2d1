package com.melrinia.mobile.presentation.feature.products.events.view.document;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentSessionFactory {
    public static final Factory factory = new Factory(null);
    /** The same factory, under the name the document screen uses. */
    public static final Factory INSTANCE = factory;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Builds a new view state on every call, seeded with the value of kotlinx.collections.immutable.ExtensionsKt.persistentListOf(); nothing is
         * cached or shared between calls.
         */
        public final com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewState create() {
            return new com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewState(kotlinx.collections.immutable.ExtensionsKt.persistentListOf());
        }
    }
}
