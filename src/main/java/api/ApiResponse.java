package api;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank server's answer to saving an entry of a reference book (POST refs/{refName}): the saved
 * entry's id, as the server sent it (null when it sent none).
 */
public class ApiResponse {
    private final String id;

    public ApiResponse(String id) {
        this.id = id;
    }

    /** Wraps a save answer (the id as the server sent it; null stays null). */
    public ApiResponse(Object answer) {
        this(answer != null ? answer.toString() : null);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == getClass() && Intrinsics.areEqual(this.id, ((ApiResponse) other).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + this.id + ')';
    }
}
