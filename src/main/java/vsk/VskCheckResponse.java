package vsk;

/**
 * The server's answer to the VSK registration check of this device: its status. The
 * vsk/mobile/state answer (vskresponse.VskStateResponse) is read into this shape.
 */
public class VskCheckResponse {
    private final VskCheckStatus status;

    public VskCheckResponse(VskCheckStatus status) {
        this.status = status;
    }

    public final VskCheckStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VskCheckResponse && this.status == ((VskCheckResponse) other).status);
    }

    @Override
    public int hashCode() {
        return this.status == null ? 0 : this.status.hashCode();
    }

    @Override
    public String toString() {
        return "VskCheckResponse(status=" + this.status + ")";
    }
}
