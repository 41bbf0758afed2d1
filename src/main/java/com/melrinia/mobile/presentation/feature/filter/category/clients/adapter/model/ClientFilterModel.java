package com.melrinia.mobile.presentation.feature.filter.category.clients.adapter.model;

import clients.Client;

import kotlin.jvm.internal.Intrinsics;

/**
 * A client row of the clients filter as its switch reports it: which client (by id) was ticked or
 * unticked.
 */
public final class ClientFilterModel {
    private final String id;
    private final String name;

    public ClientFilterModel(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public static ClientFilterModel of(Client client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return new ClientFilterModel(client.getId(), client.getName());
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
