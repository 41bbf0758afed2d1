package api.response;

/**
 * Body of the bank server's answer to GET tax_calendar/tasks (BankApi.getJalneVelTasks).
 */
public final class JalneVelTask {
    public JalneVelTask() {
    }
}
