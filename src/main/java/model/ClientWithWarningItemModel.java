/*
 * Pairs a client with its warnings as a list row. The client's id is the row id and the model
 * itself is the content, so equals over client and warnings decides whether a row with the same id
 * changed.
 */
package model;

import app.model4.ShortClientInfoModel;

import items.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the client choice list: the client and the warnings to show before working for it
 * (none for a client that can be entered at once).
 */
public final class ClientWithWarningItemModel implements ListItem {
    private final ShortClientInfoModel client;
    private final List<WarningItemModel> warnings;

    public ClientWithWarningItemModel(ShortClientInfoModel client, List<? extends WarningItemModel> warnings) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        this.client = client;
        this.warnings = (List<WarningItemModel>) warnings;
    }

    public final ShortClientInfoModel getClient() {
        return this.client;
    }

    public final List<WarningItemModel> getWarnings() {
        return this.warnings;
    }

    public final boolean hasWarnings() {
        // True when at least one warning is present; an empty list means none.
        return !this.warnings.isEmpty();
    }

    @Override
    public Object id() {
        // Two rows for the same client id count as the same row even if their warnings differ.
        return this.client.getClientId();
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientWithWarningItemModel)) {
            return false;
        }
        ClientWithWarningItemModel that = (ClientWithWarningItemModel) other;
        // Warnings compare as lists, so their order matters.
        return Intrinsics.areEqual(this.client, that.client) && Intrinsics.areEqual(this.warnings, that.warnings);
    }

    @Override
    public int hashCode() {
        // Combines both hashes as client * 31 + warnings, consistent with equals.
        return this.client.hashCode() * 31 + this.warnings.hashCode();
    }

    @Override
    public String toString() {
        return "ClientWithWarningItemModel(client=" + this.client + ", warnings=" + this.warnings + ')';
    }
}
