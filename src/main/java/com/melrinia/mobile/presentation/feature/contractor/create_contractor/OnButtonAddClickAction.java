package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import Xt.C_2;

import ju.a_2;

import ku.m_2;

import addcontractor.ContractorAddPresenter;

/**
 * Zero-argument callback bound to a presenter; invoking it calls that presenter's
 * onButtonAddClick.
 */
final class OnButtonAddClickAction extends m_2 implements a_2 {
    OnButtonAddClickAction(Object receiver) {
        super(0, receiver, ContractorAddPresenter.class, "onButtonAddClick", "onButtonAddClick()V", 0);
    }

    @Override
    public Object invoke() {
        onButtonAddClick();
        return C_2.a;
    }

    public final void onButtonAddClick() {
        ((ContractorAddPresenter)this.b).onButtonAddClick();
    }
}
