/*
 * Converts an account-restrictions response into its model, one restriction at a time in order.
 * Each restriction's type string becomes a RestrictionType, its optional texts become empty
 * strings when null, and the response's texts pass through unchanged.
 */
package app.mapper4;

import mapper.Mapper;
import app.restrictions.RestrictionType;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.model4.AccountRestrictionsModel;
import api.response.AccountRestrictionsResponse;

public final class HistoryMapper implements Mapper<AccountRestrictionsResponse, AccountRestrictionsModel> {

    public static final HistoryMapper INSTANCE = new HistoryMapper();

    private HistoryMapper() {
    }

    @Override
    public AccountRestrictionsModel map(AccountRestrictionsResponse from) {
        List<AccountRestrictionsResponse.Restriction> restrictions = from.getRestrictions();
        // Capacity is the exact restriction count for a collection.
        List<AccountRestrictionsModel.Restriction> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restrictions, 10));

        for (AccountRestrictionsResponse.Restriction item : restrictions) {
            // Enum valueOf needs the exact constant name: an unknown string throws
            // IllegalArgumentException and a null throws NullPointerException, aborting the whole
            // mapping.
            RestrictionType type = RestrictionType.valueOf(item.getType());
            String resolutionNumber = item.getResolutionNumber();
            String resolutionDate = item.getResolutionDate();
            String resolutionStartDate = item.getResolutionBeginDate();
            String resolutionEndDate = item.getResolutionEndDate();
            String senderName = item.getSenderName();
            String senderPosition = item.getSenderPosition();
            String senderPhone = item.getSenderPhone();

            // Text fields default to "", while the amount is passed unchanged, null included. The
            // same amount value fills two consecutive constructor positions.
            list.add(new AccountRestrictionsModel.Restriction(
                    type,
                    resolutionNumber == null ? "" : resolutionNumber,
                    resolutionDate == null ? "" : resolutionDate,
                    resolutionStartDate == null ? "" : resolutionStartDate,
                    resolutionEndDate == null ? "" : resolutionEndDate,
                    senderName == null ? "" : senderName,
                    senderPosition == null ? "" : senderPosition,
                    senderPhone == null ? "" : senderPhone,
                    item.getAmount(),
                    item.getAmount(),
                    orEmpty(item.getAuthority()),
                    orEmpty(item.getReason()),
                    orEmpty(item.getCircumstances())
            ));
        }

        // Restrictions keep response order.
        return new AccountRestrictionsModel(list, from.getTexts());
    }

    /**
     * Same null-to-empty rule as the inline checks above, used for the last three text fields.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

}
