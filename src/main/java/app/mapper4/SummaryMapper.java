/*
 * Converts an indicator check response into its application model. The descriptive fields are
 * copied as read, and one total is computed from four count strings. A second map overload accepts
 * the response type and forwards it to the main method through a cast.
 */
package app.mapper4;

import api.response.IndicatorCheck;
import mapper.Mapper;
import app.model4.IndicatorCheckModel;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Маппер ответа из слоя service в модель данных уровня приложения.
 */
public final class SummaryMapper implements Mapper<IndicatorCheck, IndicatorCheckModel> {

    public static final SummaryMapper INSTANCE = new SummaryMapper();

    private SummaryMapper() {
    }

    /** The same conversion for the answer as the INN field's controller holds it. */
    public @NotNull IndicatorCheckModel map(@NotNull com.melrinia.mobile.data.model.response.IndicatorCheckResponse from) {
        return map((IndicatorCheck) from);
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public @NotNull IndicatorCheckModel map(@NotNull IndicatorCheck from) {
        String id = from.getId();
        String name = from.getName();
        String description = from.getType();
        String status = from.getStatus();
        String date = from.getDate();
        String number = from.getNumber();
        // The four count strings are passed on as raw text under these local names; their parsed
        // values are used only for the total below.
        String checkPassed = from.getFailedCount();
        String checkErrors = from.getPassedCount();
        String checkAttention = from.getWarningCount();
        String combatedThreats = from.getSkippedCount();
        String attachId = from.getComment();
        String str = from.getFailedCount();
        // The total adds the failed, passed, warning and skipped counts, treating each null as 0.
        // For "2", "5", "1" and null it is 8. Any non-numeric count makes Integer.parseInt throw
        // NumberFormatException.
        int withPassedParam = str != null ? Integer.parseInt(str) : 0;
        String str2 = from.getPassedCount();
        int failed = withPassedParam + (str2 != null ? Integer.parseInt(str2) : 0);
        String str3 = from.getWarningCount();
        int passedParam = failed + (str3 != null ? Integer.parseInt(str3) : 0);
        String str4 = from.getSkippedCount();
        int warning = passedParam + (str4 != null ? Integer.parseInt(str4) : 0);
        String permissions = from.getCheckType();
        List<String> additionalPermissions = from.getFiles();
        // The summed count is the only derived argument; every other argument is passed as read
        // from the response.
        return new IndicatorCheckModel(id, name, description, status, date, number, checkPassed, checkAttention, checkErrors, combatedThreats, attachId, warning, permissions, additionalPermissions);
    }
}
