/*
 * Pairs a command string with a HashMap of arbitrary named values and compares the pair by value.
 */
package api.response;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST transaction/execute (BankApi.executeTransaction).
 */
public final class TransactionExecuteResult {
    private final String command;
    /**
     * Values are untyped Objects, so readers must cast each one to the type they expect; equality
     * relies on each value's own equals.
     */
    private final HashMap<String,Object> data;

    public TransactionExecuteResult(String command, HashMap<String,Object> data) {
        this.command = command;
        this.data = data;
    }

    public final String getCommand() {
        return this.command;
    }

    /**
     * Returns the stored HashMap itself, so edits made by the caller change this result's equality
     * and hash.
     */
    public final HashMap<String,Object> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionExecuteResult)) {
            return false;
        }
        TransactionExecuteResult that = (TransactionExecuteResult) other;
        return Intrinsics.areEqual(this.command, that.command)
                && Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public int hashCode() {
        // A HashMap's hash is the sum of its entries' hashes, so entry order has no effect.
        return Objects.hash(command, data);
    }

    @Override
    public String toString() {
        return "TransactionExecuteResult(command=" + this.command + ", data=" + this.data + ')';
    }
}
