/*
 * Drives the signing key creation flow on a StepManagerPresenter with a ModularState owner and a
 * recorded StepManagerView. Against the BankServer, attaching loads a CreateEsModel for the
 * employee. The test fills in the model, completes every page, and checks the order the server
 * received through the EsOrderParam passed to openOrderView. An employee the server does not know
 * gives an error and no model. The last test builds the presenter by hand over a
 * StepManagerService whose end param has null in its second place and names key k1. That sends the
 * view to openKeyView instead.
 */
package app.documents5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.StepManagerImpl;
import app.es.order.EsOrderParam;
import app.esign.model.CreateEsEndParam;
import app.esign.model.CreateEsModel;
import app.esign.model.CreateEsStartParam;
import app.keys.model.KeyTimestamp;
import app.modular.ModularState;
import app.remote.RxTestSchedulers;
import app.service.StepManagerService;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

import io.reactivex.Single;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.result.ParcelableAction;
import parcel.result.ParcelableError;
import parcel.result.ParcelableItem;

import standin.bank.BankServer;
import stepmanager.StepManagerPresenter;
import stepmanager.StepManagerView;

/**
 * Creating an employee's cloud signing key in the step manager (CreateEsStartParam / CreateEsModel through WizardStepsProcessor),
 * the presenter injected as StepManagerImpl does, against the stand-in bank.
 */
@RunWith(RobolectricTestRunner.class)
public class SigningKeyCreationTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private ModularState open(BankServer server, long employeeId) {
        ModularState owner = new ModularState();
        StepManagerActivity activity = new StepManagerActivity();
        // The presenter is built through the injector factory for organization 42, with the start
        // param for the given employee and the owner passed in.
        new StepManagerImpl(SignedIn.organization(server, 42L)).param(new CreateEsStartParam(employeeId, "Key not created")).owner(owner).build()
                .getStepManagerInjectorFactory().create().inject(activity);
        activity.presenter.attach(calls.view(StepManagerView.class));
        return owner;
    }

    @Test
    public void theFilledInKeyIsOrderedAtTheBankAndItsOrderOpens() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Employee 7 of organization 42 is registered with the position Director, and the
            // phone is stored without a plus.
            server.webliteEmployee(42L, 7L, "Ivanov", "Ivan", "Director", "BOSS", "79001234567");
            ModularState owner = open(server, 7L);
            CreateEsModel loaded = (CreateEsModel) owner.getStepModel();
            assertEquals("Director", loaded.getOwnerPosition());
            // copy keeps employee 7 and the loaded position and sets the alias, phone and
            // password; the remaining arguments are null, empty or false.
            owner.updateStepModel(loaded.copy(7L, "Director key", null, null, loaded.getOwnerPosition(), "79001234567", "", "secret12", false));
            // Completes every page in order, so the loop holds however many pages the flow has.
            for (int step = 0; step < owner.getPages(); step++) {
                owner.getStepAt(step).complete();
            }
            EsOrderParam order = (EsOrderParam) calls.last("openOrderView")[0];
            assertEquals(7L, order.getEmployeeId());
            // The order the server stored is read back by the id that openOrderView received.
            Map<?, ?> sent = server.cloudEsOrderOf(42L, order.getId());
            assertEquals("Director key", sent.get("alias"));
            assertEquals("secret12", sent.get("password"));
            assertEquals("Director", sent.get("ownerPosition"));
            // The phone was entered without a plus and reaches the server with one.
            assertEquals("+79001234567", sent.get("ownerPhone"));
        }
    }

    @Test
    public void anEmployeeTheBankDoesNotKnowShowsAnErrorAndGivesNoModel() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Employee 8 was never registered, so loading the model fails.
            ModularState owner = open(server, 8L);
            assertNotNull(calls.last("showError"));
            assertNull(owner.getStepModel());
        }
    }

    @Test
    public void aKeyTheBankGivesNoOrderForOpensAsTheEmployeesKey() {
        ModularState owner = new ModularState();
        owner.updateStepModel(new CreateEsModel(7L, "Director key", null, null, "Director", "79001234567", "", "secret12", false));
        StepManagerPresenter presenter = new StepManagerPresenter(new StepManagerService() {
            @Override
            public Single<ParcelableAction> loadStep(ParcelableError param) {
                // loadStep never emits, so no loaded model replaces the one set on the owner
                // beforehand.
                return Single.never();
            }

            @Override
            public Single<ParcelableItem> processModel(ParcelableAction model) {
                // processModel answers at once with an end param for key k1 and employee 7,
                // without calling any server.
                return Single.just(new CreateEsEndParam("certificate_cloud_es_order", null, "k1", 7L));
            }
        }, new CreateEsStartParam(7L, "Key not created"), owner);
        presenter.attach(calls.view(StepManagerView.class));
        for (int step = 0; step < owner.getPages(); step++) {
            owner.getStepAt(step).complete();
        }
        // openKeyView gets a KeyTimestamp carrying the key id and employee from that end param.
        KeyTimestamp key = (KeyTimestamp) calls.last("openKeyView")[0];
        assertEquals("k1", key.getKeyId());
        assertEquals(7L, key.getEmployeeId());
    }
}
