package app.model4;

/**
 * A merchant category (MCC) code as the MCC search returns it: code, name, group and commission
 * type (group and type may be null). MccModel is the implementation.
 */
public interface MccCodeModel {
    String getCode();

    String getDescription();

    String getGroup();

    String getType();
}
