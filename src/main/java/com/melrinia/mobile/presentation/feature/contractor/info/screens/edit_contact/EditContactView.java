package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact;

import app.binding.FragmentContactEditBinding;
import app.contact.edit.EditContactController;
import app.ui.base.BindingFragment;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/**
 * Base of the contact edit screen: the fragment over fragment_contact_edit with the controller its
 * component injects (EditContactInjector writes the field).
 */
public abstract class EditContactView extends BindingFragment<FragmentContactEditBinding> implements ContactEditScreen {
    public EditContactController controller;

    protected EditContactView(Function1<? super LayoutInflater, FragmentContactEditBinding> binder) {
        super(binder);
    }
}
