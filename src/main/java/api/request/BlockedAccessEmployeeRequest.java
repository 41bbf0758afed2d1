/*
 * Pairs an employee ID with a blocked flag, with equality and hashing over both values.
 */
package api.request;

public final class BlockedAccessEmployeeRequest {
    public static final int $stable = 0;

    private final long id;

    private final boolean isBlocked;

    public BlockedAccessEmployeeRequest(long id, boolean isBlocked) {
        this.id = id;
        this.isBlocked = isBlocked;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlockedAccessEmployeeRequest)) {
            return false;
        } else {
            BlockedAccessEmployeeRequest that = (BlockedAccessEmployeeRequest) other;
            // The ID is compared first; the flag only decides the result when the IDs match.
            if (this.id != that.id) {
                return false;
            } else {
                return this.isBlocked == that.isBlocked;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: id 1 and isBlocked true give 1 * 31 + 1231 = 1262, since Boolean.hashCode
        // returns 1231 for true and 1237 for false.
        return Long.hashCode(this.id) * 31 + Boolean.hashCode(this.isBlocked);
    }

    @Override
    public String toString() {
        return "BlockedAccessEmployeeRequest(id=" + this.id + ", isBlocked=" + this.isBlocked + ")";
    }
}
