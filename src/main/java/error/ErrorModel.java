package error;

/**
 * An error that app.service.ErrorCodeMapper maps to a message code. Nothing builds or reads one yet, so it
 * carries no members.
 */
public final class ErrorModel {
}
