// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the selection operations (e.g. a gesture selecting a range) under way; listeners hear
 * when the first starts and the last ends.
 */
public final class OperationMonitor {
    private final List<OnChangeListener> listeners = new ArrayList<>();
    private int numOps;

    public synchronized boolean isStarted() {
        return numOps > 0;
    }

    synchronized void start() {
        numOps++;
        if (numOps == 1) notifyListeners();
    }

    synchronized void stop() {
        if (numOps == 0) {
            throw new IllegalStateException("stop called with no operation started");
        }
        numOps--;
        if (numOps == 0) notifyListeners();
    }

    public void addListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (OnChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    public interface OnChangeListener {
        void onChanged();
    }
}
