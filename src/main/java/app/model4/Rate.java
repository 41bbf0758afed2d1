package app.model4;

/**
 * A rate of the NDFL rate reference book: an NdflRate that also gives its rate text and
 * description under those names. RateModel is one.
 */
public interface Rate extends NdflRate {
    String getRate();

    String getDescription();
}
