package registration;

/**
 * A registration form as app.service.HelpRepository.getRegistrationForm returns it. No caller reads it
 * yet, so it carries no members.
 */
public final class RegistrationForm {
}
