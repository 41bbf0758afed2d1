/*
 * Adapts a PinErrorCountStorage to PinErrorCounterContract by forwarding every call. It keeps no
 * count of its own, so each value reflects the storage at the moment of the call. getCounter() and
 * getPinErrorCount() both read getCount(), and getLimit() and getPinErrorLimit() both read
 * getLimit().
 */
package app.dataprovider;

import app.di5.PinErrorCounterContract;
import storage.PinErrorCountStorage;

public final class PinErrorCounter implements PinErrorCounterContract {

    private final PinErrorCountStorage pinErrorCountStorage;

    public PinErrorCounter(PinErrorCountStorage pinErrorCountStorage) {
        this.pinErrorCountStorage = pinErrorCountStorage;
    }

    @Override
    public void reset() {
        pinErrorCountStorage.reset();
    }

    @Override
    public int getPinErrorCount() {
        return pinErrorCountStorage.getCount();
    }

    @Override
    public int getPinErrorLimit() {
        return pinErrorCountStorage.getLimit();
    }

    @Override
    public int getCounter() {
        return pinErrorCountStorage.getCount();
    }

    @Override
    public int getLimit() {
        return pinErrorCountStorage.getLimit();
    }
}
