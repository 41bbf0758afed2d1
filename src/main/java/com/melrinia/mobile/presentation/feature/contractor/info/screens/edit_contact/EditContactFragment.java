/*
 * Fragment that adds or edits one contact of a contractor. Factory.create stores the optional
 * contact id and the contractor id in arguments. injectComponent turns them into a
 * ContactEditDependency and binds this screen to its controller. onViewCreated wires the toolbar
 * and save button and attaches the controller, which then drives the screen through the
 * ContactEditScreen methods. onDestroyView detaches it.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.binding.FragmentContactEditBinding;
import app.contact.data.ContactEditDependency;
import app.di.AppComponent;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a contact person to a contractor or edits one (contactId given): name, position, phone and
 * e-mail; "save" sends it and closes the screen with RESULT_OK.
 */
public final class EditContactFragment extends EditContactView {
    /** Builds the fragment for a contact (null: a new one) of a contractor. */
    public static final Factory FACTORY = new Factory();

    private static final String ARG_CONTACT_ID = "ARG_CONTACT_ID";
    private static final String ARG_CONTRACTOR_ID = "ARG_CONTRACTOR_ID";

    public EditContactFragment() {
        super(FragmentContactEditBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle args = requireArguments();
        // A missing key means a new contact and gives null. Bundle.getLong alone would return 0
        // for an absent key, so the containsKey check keeps "new" apart from id 0.
        Long contactId = args.containsKey(ARG_CONTACT_ID) ? args.getLong(ARG_CONTACT_ID) : null;
        // The contractor id is read with getLong, so an argument that was never put would read as
        // 0.
        component.getContactEditBuilder()
                .withDependency(new ContactEditDependency(contactId, args.getLong(ARG_CONTRACTOR_ID)))
                .build()
                .bindScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentContactEditBinding binding = getBinding();
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // All four fields are read as strings at the moment of the tap and passed to the
        // controller unchanged.
        binding.btnSave.setOnClickListener(v -> this.controller.save(binding.etFio.getText().toString(),
                binding.etPosition.getText().toString(), binding.etPhone.getText().toString(), binding.etEmail.getText().toString()));
        // Attached last, after both listeners are set.
        this.controller.attach(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with attach in onViewCreated, so the controller is attached only while this view
        // exists.
        this.controller.detach();
        super.onDestroyView();
    }

    @Override
    public void showTitle(boolean isNew) {
        getBinding().toolbar.setTitle(isNew ? R.string.contact_new_title : R.string.contact_edit_title);
    }

    @Override
    public void showContact(String fio, String position, String phone, String email) {
        FragmentContactEditBinding binding = getBinding();
        binding.etFio.setText(fio);
        binding.etPosition.setText(position);
        binding.etPhone.setText(phone);
        binding.etEmail.setText(email);
    }

    @Override
    public void showSaving(boolean saving) {
        getBinding().btnSave.setEnabled(!saving);
        // The save button is disabled while saving, so repeated taps cannot start a second save.
        setProgressVisible(saving);
    }

    @Override
    public void showFioRequired(boolean shown) {
        // A null error clears the message from the name field.
        getBinding().etFio.setError(shown ? getString(R.string.error_empty_name) : null);
    }

    @Override
    public void onSaved() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    public static final class Factory {
        Factory() {
        }

        public EditContactFragment create(Long contactId, long contractorId) {
            EditContactFragment fragment = new EditContactFragment();
            Bundle args = new Bundle();
            // The contact id is put only when it is non-null, so containsKey in injectComponent
            // can tell a new contact from an existing one. For example, create(null, 42) stores
            // only contractor id 42, and injectComponent then reads contactId as null.
            if (contactId != null) {
                args.putLong(ARG_CONTACT_ID, contactId);
            }
            args.putLong(ARG_CONTRACTOR_ID, contractorId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
