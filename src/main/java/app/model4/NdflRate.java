package app.model4;

/**
 * A personal income tax (NDFL) rate as the salary screens offer it: its id, its percent and its
 * name (e.g. 13 and "resident"). RateModel is one.
 */
public interface NdflRate {
    int getId();

    String getPercent();

    String getName();
}
