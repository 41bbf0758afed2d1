// Stands in for InstallStateUpdateListener of RuStore's SDK, which no registry here serves.
package ru.rustore.sdk.appupdate.listener;

import ru.rustore.sdk.appupdate.model.InstallState;

/** Told about each change of the update download's state. */
public interface InstallStateUpdateListener {
    void onStateUpdated(InstallState state);
}
