// Stands in for RuStore's SDK (ru.rustore.sdk:appupdate / core), which no registry here serves.
package ru.rustore.sdk.core.tasks;

/** Receives the result of a successful Task. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
