/*
 * Presenter that passes a chosen InstructionType to its attached TypeSelectionView through
 * displayType; onOpenInstructionClick takes the same path. When no view is attached, getView()
 * returns null and the selection is dropped, not stored.
 */
package app.typeselect;

import mvp.BasePresenter;

import model.InstructionType;

import app.service.EmptyItem;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TypeSelectionPresenter extends BasePresenter<TypeSelectionView, EmptyItem> {

    public TypeSelectionPresenter(@NonNull EmptyItem interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    public final void selectType(@NonNull InstructionType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        final TypeSelectionView view = getView();
        if (view != null) {
            view.displayType(type);
        }
    }

    /** A tap on an instruction in the help list: the view opens it. */
    public final void onOpenInstructionClick(@NonNull InstructionType type) {
        selectType(type);
    }
}
