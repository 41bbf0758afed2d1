// Stands in for RuStore's SDK (ru.rustore.sdk:appupdate / core), which no registry here serves.
package ru.rustore.sdk.core.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an asynchronous SDK call. Listeners added after the task has finished are called at
 * once; listeners added before are called when it finishes.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Throwable error;
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forError(Throwable error) {
        Task<T> task = new Task<>();
        task.setError(error);
        return task;
    }

    public synchronized void setResult(T value) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        result = value;
        for (OnSuccessListener<T> listener : new ArrayList<>(successListeners)) listener.onSuccess(value);
    }

    public synchronized void setError(Throwable throwable) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        error = throwable;
        for (OnFailureListener listener : new ArrayList<>(failureListeners)) listener.onFailure(throwable);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public synchronized Throwable getException() {
        return error;
    }

    public synchronized T getResult() {
        if (error != null) throw new IllegalStateException(error);
        return result;
    }

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (!complete) successListeners.add(listener);
        else if (error == null) listener.onSuccess(result);
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) failureListeners.add(listener);
        else if (error != null) listener.onFailure(error);
        return this;
    }
}
