package app.salary.records;

/**
 * A row of the NDFL rate reference book as the salary details screen matches it: its id (a salary
 * project's record id) and the name shown, the rate's percent (e.g. "13").
 */
public final class SalaryRecord {
    private final int id;
    private final String name;

    public SalaryRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
