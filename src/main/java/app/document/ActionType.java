package app.document;

/**
 * What an employee-management document asks the bank to do; its code goes into the document's
 * ACTION_TYPE field. The codes are this app's own numbering (the stand-in server reads the same).
 */
public enum ActionType {
    CREATE_EMPLOYEE(1),
    UPDATE_EMPLOYEE(2),
    DELETE_EMPLOYEE(3),
    CREATE_LOGIN_AUTH_REQUEST(4),
    CHANGE_LOGIN_AUTH_ACCOUNT_DATA(5);

    private final int code;

    ActionType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
