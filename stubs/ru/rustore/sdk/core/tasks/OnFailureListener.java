// Stands in for RuStore's SDK (ru.rustore.sdk:appupdate / core), which no registry here serves.
package ru.rustore.sdk.core.tasks;

/** Receives the error of a failed Task. */
public interface OnFailureListener {
    void onFailure(Throwable throwable);
}
