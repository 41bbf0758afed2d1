/*
 * An immutable holder of thirteen properties with value semantics. The constructor stores every
 * argument as given. Equality, hashing and toString are all built from the same thirteen
 * properties, so two instances made from the same data compare, hash and print alike.
 */
package indicators;

import java.util.List;
import java.util.Objects;

/**
 * One indicator check of a company as the screens show it (mapper3.DtoToModelMapper builds it from
 * app.model4.IndicatorCheckModel): the check and indicator ids, name, status, description, value,
 * check date, recommendation, category, colour, level, link and details. A Kotlin data class.
 */
public final class IndicatorCheckUi {
    /**
     * id and indicatorId are separate values, compared separately by equals.
     */
    private final String id;
    private final String indicatorId;
    private final String name;
    private final String status;
    private final String description;
    private final String value;
    private final String checkDate;
    private final String recommendation;
    private final String category;
    private final String color;
    private final String level;
    private final String link;
    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getDetails, equals and hashCode.
     */
    private final List<String> details;

    /**
     * There are no null checks: any argument may be null, and its getter then returns null.
     */
    public IndicatorCheckUi(String id, String indicatorId, String name, String status, String description, String value,
                            String checkDate, String recommendation, String category, String color, String level, String link,
                            List<String> details) {
        this.id = id;
        this.indicatorId = indicatorId;
        this.name = name;
        this.status = status;
        this.description = description;
        this.value = value;
        this.checkDate = checkDate;
        this.recommendation = recommendation;
        this.category = category;
        this.color = color;
        this.level = level;
        this.link = link;
        this.details = details;
    }

    public final String getId() { return this.id; }
    public final String getIndicatorId() { return this.indicatorId; }
    public final String getName() { return this.name; }
    public final String getStatus() { return this.status; }
    public final String getDescription() { return this.description; }
    public final String getValue() { return this.value; }
    public final String getCheckDate() { return this.checkDate; }
    public final String getRecommendation() { return this.recommendation; }
    public final String getCategory() { return this.category; }
    public final String getColor() { return this.color; }
    public final String getLevel() { return this.level; }
    public final String getLink() { return this.link; }
    public final List<String> getDetails() { return this.details; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null; the class is final, so no subclass can break symmetry.
        if (!(other instanceof IndicatorCheckUi)) return false;
        IndicatorCheckUi that = (IndicatorCheckUi) other;
        // Objects.equals treats two nulls as equal. details is compared element by element through
        // List.equals, so two distinct lists with the same strings in the same order match.
        return Objects.equals(id, that.id) && Objects.equals(indicatorId, that.indicatorId) && Objects.equals(name, that.name)
                && Objects.equals(status, that.status) && Objects.equals(description, that.description)
                && Objects.equals(value, that.value) && Objects.equals(checkDate, that.checkDate)
                && Objects.equals(recommendation, that.recommendation) && Objects.equals(category, that.category)
                && Objects.equals(color, that.color) && Objects.equals(level, that.level) && Objects.equals(link, that.link)
                && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        // It hashes the same thirteen values equals compares, so equal objects share a hash.
        // Because details is included, changing that list after the object is put in a HashSet or
        // used as a map key moves its hash.
        return Objects.hash(id, indicatorId, name, status, description, value, checkDate, recommendation, category, color, level, link, details);
    }

    @Override
    public String toString() {
        // Null properties print as "null", and details prints in the list's own form, e.g. [a, b].
        return "IndicatorCheckUi(id=" + id + ", indicatorId=" + indicatorId + ", name=" + name + ", status=" + status
                + ", description=" + description + ", value=" + value + ", checkDate=" + checkDate + ", recommendation="
                + recommendation + ", category=" + category + ", color=" + color + ", level=" + level + ", link=" + link
                + ", details=" + details + ')';
    }
}
