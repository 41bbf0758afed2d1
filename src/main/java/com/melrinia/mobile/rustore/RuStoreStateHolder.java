package com.melrinia.mobile.rustore;

import app.notifications.RuStoreState;
import app.rustore.RuStorePushEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The process-wide record of what RuStore's push service reported: the events in the order they
 * came, and the state they add up to (READY after an Available event, NOT_READY before any or
 * after an Unavailable one).
 */
public final class RuStoreStateHolder {
    public static final RuStoreStateHolder INSTANCE = new RuStoreStateHolder();

    private final List<RuStorePushEvent> events = new ArrayList<>();
    private RuStoreState state = RuStoreState.NOT_READY;

    private RuStoreStateHolder() {
    }

    public final synchronized void onEvent(RuStorePushEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.add(event);
        this.state = event instanceof RuStorePushEvent.Available ? RuStoreState.READY : RuStoreState.NOT_READY;
    }

    public final synchronized List<RuStorePushEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(this.events));
    }

    public final synchronized RuStoreState getState() {
        return this.state;
    }
}
