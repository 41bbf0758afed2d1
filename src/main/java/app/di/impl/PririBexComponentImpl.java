package app.di.impl;

import app.settings.confirmation.SettingsPririBexPresenter;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity;

import priribex.PririBexNavigator;

/**
 * AppComponent.pririBexComponent() / getPririBexNavigator(): the document confirmation settings
 * screen's presenter, over the payment confirmation service, the device's VSK token and the graph's
 * ConfirmationEvent relay (the one the settings screen's presenter observes).
 */
public final class PririBexComponentImpl implements PririBexNavigator {
    private final CoreGraph graph;

    public PririBexComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void openPririBex(SettingsPririBexActivity target) {
        inject(target);
    }

    @Override
    public void inject(SettingsPririBexActivity target) {
        target.presenter = new SettingsPririBexPresenter(ConfirmModule.paymentConfirmationService(graph), ConfirmModule.vskTokenStorage(graph),
                graph.single("ui.state.EventRelay<events.ConfirmationEvent>", () -> new ui.state.EventRelay<events.ConfirmationEvent>()));
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
