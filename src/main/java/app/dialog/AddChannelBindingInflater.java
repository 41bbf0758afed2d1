/*
 * Supplies the add-channel dialog's binding factory: one shared function object that turns a
 * LayoutInflater into a DialogAddChannelBinding through DialogAddChannelBinding.inflate.
 * AddChannelDialog passes INSTANCE to its base class.
 */
package app.dialog;

import app.binding.DialogAddChannelBinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Инфлейтер для диалогового окна добавления канала
 */
final class AddChannelBindingInflater implements Function1<LayoutInflater, DialogAddChannelBinding> {

    public static final AddChannelBindingInflater INSTANCE = new AddChannelBindingInflater();

    AddChannelBindingInflater() {
    }

    @Override
    @NonNull
    public final DialogAddChannelBinding invoke(@NonNull final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogAddChannelBinding.inflate(inflater);
    }
}
