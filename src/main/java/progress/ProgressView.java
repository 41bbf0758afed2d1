package progress;

/** A view that shows how far a running operation has got. */
public interface ProgressView {
    /** Shows the progress of the running operation, in percent. */
    void showProgress(int progress);
}
