package app.push;

/**
 * The RuStore push readiness check under the name the main screen's presenter uses; see
 * app.notifications.CheckRuStorePushUseCase.
 */
public final class CheckRuStorePushUseCase extends app.notifications.CheckRuStorePushUseCase {
}
