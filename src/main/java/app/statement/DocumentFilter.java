package app.statement;

import dates.DatePeriod;
import format.DocumentFormat;

/**
 * What an account statement file is made for: its period and its file format (AccountPrintUseCase
 * reads these; filter.OperationsFilter is the statement screen's implementation).
 */
public interface DocumentFilter {
    DatePeriod getPeriod();

    DocumentFormat getFormat();
}
