package employeetype;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which employees the employee list shows: all of them, those in a salary project, those with
 * access to the bank, or those with a signing key.
 */
public enum EmployeeFilterType {
    ALL,
    THERE_SALARY_PROJECT,
    THERE_ACCESS,
    THERE_ES;

    private static final EnumEntries<EmployeeFilterType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmployeeFilterType> getEntries() {
        return $ENTRIES;
    }
}
