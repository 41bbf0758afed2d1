/*
 * Drives a screen that adds or edits one contact person of a contractor. attach stores the screen
 * and sets the title for a new or an existing contact. For an existing contact it also loads the
 * contractor and fills the form with the contact whose id matches. save trims the input and
 * rejects a blank name. It then sends either an add or an update request and shows a saving state
 * until the request ends. detach cancels pending requests and drops the screen. Every callback
 * reads the screen again because detach can set it to null, and save does nothing before attach.
 */
package app.contact.edit;

import app.contact.data.ContactEditDependency;
import app.error.ErrorMapper;
import app.resource.ids.ResourceIds2;
import app.model4.ContractorModel;
import app.rx.CompletableUtils;
import app.rx.RxUtils;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.ContactEditScreen;

import interactor.ContractorInteractor;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The contact edit screen's logic: shows the contact being edited (from its contractor) and saves
 * the contact person of the contractor (adds a new one, or updates the one with the dependency's
 * contactId). A name is required; the other fields may be
 * empty. On success the screen closes.
 */
public final class EditContactController {
    private final ContactEditDependency dependency;
    private final ContractorInteractor interactor;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by attach and set back to null by detach; each asynchronous callback checks it before
     * touching the screen.
     */
    private ContactEditScreen screen;

    public EditContactController(ContactEditDependency dependency, ContractorInteractor interactor) {
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.dependency = dependency;
        this.interactor = interactor;
    }

    public final void attach(ContactEditScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
        // The title flag is true exactly when there is no contactId, that is, when a new contact
        // is being added.
        screen.showTitle(this.dependency.getContactId() == null);
        Long contactId = this.dependency.getContactId();
        if (contactId != null) {
            // The form starts with the contact's current data, read from its contractor.
            this.disposables.add(RxUtils.applySchedulers(this.interactor.loadContractor(this.dependency.getContractorId()))
                    .subscribe(contractor -> {
                        for (ContractorModel.ContractorContactModel contact : contractor.getContacts()) {
                            // Inside the callback the screen field is read again, so a load that
                            // finishes after detach shows nothing.
                            if (contact.getId() == contactId && this.screen != null) {
                                this.screen.showContact(contact.getFio(), contact.getPosition(), contact.getPhone(), contact.getEmail());
                            }
                        }
                    }, error -> {
                        if (this.screen != null) {
                            this.screen.showError(ErrorMapper.map(error, ResourceIds2.errorLoadContractor));
                        }
                    }));
        }
    }

    public final void detach() {
        // clear() disposes pending loads and saves but leaves the CompositeDisposable usable, so a
        // later attach can add new subscriptions to it.
        this.disposables.clear();
        this.screen = null;
    }

    public final void save(String fio, String position, String phone, String email) {
        // The screen is captured once; without an attached screen nothing is validated or sent.
        ContactEditScreen current = this.screen;
        if (current == null) {
            return;
        }
        // Only the name decides validity, e.g. "  Ann " is sent as "Ann", while "   " trims to ""
        // and stops here with the required mark shown.
        String name = StringsKt.trim(fio).toString();
        // Called with false for a valid name as well, which clears a required mark left by an
        // earlier attempt.
        current.showFioRequired(name.length() == 0);
        if (name.length() == 0) {
            return;
        }
        long contractorId = this.dependency.getContractorId();
        Long contactId = this.dependency.getContactId();
        // A null contactId selects addContact; otherwise updateContact targets that contact. Both
        // get the trimmed name and trimmed optional fields.
        Completable request = contactId == null
                ? this.interactor.addContact(contractorId, name, position.trim(), phone.trim(), email.trim())
                : this.interactor.updateContact(contractorId, contactId, name, position.trim(), phone.trim(), email.trim());
        // The saving state is switched on before subscribing; doFinally switches it off after
        // success, after an error or on disposal.
        current.showSaving(true);
        this.disposables.add(CompletableUtils.applySchedulers(request)
                .doFinally(() -> {
                    if (this.screen != null) {
                        this.screen.showSaving(false);
                    }
                })
                .subscribe(() -> {
                    if (this.screen != null) {
                        this.screen.onSaved();
                    }
                }, error -> {
                    if (this.screen != null) {
                        // The save path passes errorSaveContact to ErrorMapper, while the load
                        // path in attach passes errorLoadContractor.
                        this.screen.showError(ErrorMapper.map(error, ResourceIds2.errorSaveContact));
                    }
                }));
    }
}
