package filter;

/**
 * The filter app.service.OperationsRepository lists operations by. Nothing builds or reads one yet, so it
 * carries no members.
 */
public final class OperationFilter {
}
