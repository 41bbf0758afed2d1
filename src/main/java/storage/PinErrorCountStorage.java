package storage;

/**
 * Keeps how many wrong PINs were entered in a row and how many are allowed; PinErrorCounter in
 * app.dataprovider reads and resets it.
 */
public interface PinErrorCountStorage {
    void reset();

    int getCount();

    int getLimit();
}
