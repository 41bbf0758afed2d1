package security;

import app.settings2.NotificationsType;
import vsk.VskCheckResponse;

/**
 * The settings screen as SecuritySettingsPresenter drives it. The screen (SettingsFragment)
 * implements the abstract methods; the presenter's calls are the defaults below, each handing its
 * value to the matching item of the screen.
 */
public interface SecurityView {
    void updatePushState();

    void setMainPushVisible(boolean isVisible);

    void setPreferenceTitle(String text);

    void setMainPushChecked(boolean isChecked);

    void setupMainPushSwitch();

    void setEmployeesBadge(int count);

    void setupScreenshotSwitch();

    void setNotificationsVisible(boolean value);

    void setPririBexVisible(boolean enabled);

    void setPririBexSummary(String summary);

    void setNotificationsType(NotificationsType type);

    void setSignKeyPasswordSummary(String summary);

    void setVskStatus(VskCheckResponse model);

    /** On every resume: the push switches follow the session. */
    default void refreshSecurityState() {
        updatePushState();
    }

    default void setSecurityMode(NotificationsType type) {
        setNotificationsType(type);
    }

    /** The label of the sign key password saving mode. */
    default void setSecurityModeLabel(String label) {
        setSignKeyPasswordSummary(label);
    }

    /** The confirmation settings item shows only while a confirmation means is active. */
    default void setAuthEnabled(boolean enabled) {
        setPririBexVisible(enabled);
    }

    default void setAuthenticationDescription(String description) {
        setPririBexSummary(description);
    }

    default void setVersion(String version) {
        setPreferenceTitle(version);
    }

    default void setChannelsEnabled(boolean enabled) {
        setNotificationsVisible(enabled);
    }

    default void hideWarning() {
        setupScreenshotSwitch();
    }

    default void setRemainingAttempts(int count) {
        setEmployeesBadge(count);
    }

    default void setWarningVisible(boolean visible) {
        setMainPushVisible(visible);
    }

    default void showStdWarning() {
        setupMainPushSwitch();
    }

    /** The main push switch takes the stored push state. */
    default void setEnabled(boolean enabled) {
        setMainPushChecked(enabled);
    }

    default void setActiveDevice(VskCheckResponse response) {
        setVskStatus(response);
    }
}
