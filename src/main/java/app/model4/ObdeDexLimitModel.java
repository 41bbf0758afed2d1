package app.model4;

/**
 * One corporate card limit as the card screens read it; Limit (what LimitMapper builds) is one.
 */
public interface ObdeDexLimitModel {
    String getId();

    String getLimitCode();

    String getAppearanceId();

    String getTypeRu();

    String getPeriodRu();

    String getMaxAmount();

    String getTypeEn();

    String getPeriodEn();
}
