package app.di.impl;

import app.settings.confirmation.SettingsPririBexPresenter;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsPririBexActivity;

import priribex.PririBexNavigator;

/**
 * AppComponent.pririBexComponent() / getPririBexNavigator(): the document confirmation settings
 * screen's presenter, over the payment confirmation service and the device's VSK token.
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
        target.presenter = new SettingsPririBexPresenter(ConfirmModule.paymentConfirmationService(graph), ConfirmModule.vskTokenStorage(graph));
        target.sessionTimer = SessionModule.sessionInactivityTimer(graph);
    }
}
