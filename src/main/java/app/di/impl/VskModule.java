package app.di.impl;

import app.notifications.PendingConfirmationRepository;

import core.ApiClientHolder;

/** The VSK confirmations' bindings of the graph. */
public final class VskModule {
    private VskModule() {
    }

    /** The device's store of VSK confirmations waiting for an answer (one per graph), answering through the VSK client. */
    public static PendingConfirmationRepository pendingConfirmations(CoreGraph graph) {
        return graph.single("app.notifications.PendingConfirmationRepository",
                () -> new PendingConfirmationRepository(graph.context(), ApiClientHolder.Companion.getApiClient()));
    }
}
