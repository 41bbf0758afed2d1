package settings;

/**
 * How a client is bound to the device (app.service.ClientBindingRepository). Nothing builds or reads one
 * yet, so it carries no members.
 */
public final class BindingMode {
}
