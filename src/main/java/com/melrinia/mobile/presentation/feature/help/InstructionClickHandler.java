/*
 * Function reference to TypeSelectionPresenter.onOpenInstructionClick, bound to one presenter and
 * used as the instruction button's callback. invoke casts its argument to InstructionType and
 * forwards it to the bound receiver.
 */
package com.melrinia.mobile.presentation.feature.help;

import app.typeselect.TypeSelectionPresenter;

import model.InstructionType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InstructionClickHandler extends FunctionReferenceImpl implements Function1 {
    InstructionClickHandler(Object presenter) {
        // Arity 1, the presenter as the bound receiver, and the method's name and JVM signature
        // let Kotlin treat this object as that method reference for equality and reflection.
        super(1, presenter, TypeSelectionPresenter.class, "onOpenInstructionClick", "onOpenInstructionClick(Lcom/melrinia/mobile/presentation/feature/help/instructions/model/InstructionType;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        openInstruction((InstructionType)p1);
        return Unit.INSTANCE;
    }

    public final void openInstruction(InstructionType p1) {
        // A null type fails here, before the presenter is called.
        Intrinsics.checkNotNullParameter(p1, "p0");
        ((TypeSelectionPresenter)receiver).onOpenInstructionClick(p1);
    }
}
