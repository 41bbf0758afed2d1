package charge;

/**
 * A charge creator status as the directory lists show it: its code and name.
 */
public interface ChargeStatus {
    String getCode();

    String getName();
}
