/*
 * Copies the number, type and issue date from a license indicator response into its application
 * model without any conversion.
 */
package app.mapper4;

import api.response.IndicatorLicense;
import app.model4.IndicatorLicenseModel;
import mapper.Mapper;
import org.jetbrains.annotations.NotNull;

/**
 * Unlike the other mappers here it has no INSTANCE, so callers create it directly.
 */
public final class ReferenceMapper implements Mapper<IndicatorLicense, IndicatorLicenseModel> {
    @Override
    public @NotNull IndicatorLicenseModel map(@NotNull IndicatorLicense from) {
        return new IndicatorLicenseModel(from.getNumber(), from.getType(), from.getIssueDate());
    }
}
