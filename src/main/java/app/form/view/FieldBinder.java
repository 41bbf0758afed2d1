/*
 * Extends ViewBinder with two hooks for field views: reacting to focus changes with the field's
 * metadata, and configuring input from metadata.
 */
package app.form.view;

import kotlin.Unit;

import app.form.binder.ViewBinder;

import kotlin.jvm.functions.Function1;

import app.observable.ObservableFlag;

import app.form.meta.FieldMetadata;

public interface FieldBinder<M> extends ViewBinder<M> {
    void bindFocusListener(FieldMetadata meta, Function1<? super FieldMetadata, Unit> listener);
    void bindInput(ObservableFlag observableValue, FieldMetadata meta);
}
