package createstep;

/** The SBP QR "create" step screen, as its presenter drives it. */
public interface CreateStepView {

    /** Shows or hides the "link the account" (subscription QR) checkbox. */
    void setLinkAccountVisible(boolean visible);
}
