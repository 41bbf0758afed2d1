/*
 * Turns a client restrictions response into a model of restriction items, keeping item order and
 * pairing each code with its amount parsed as a BigDecimal. The shared INSTANCE holds no state, so
 * one object serves every call.
 */
package app.mapper4;

import java.math.BigDecimal;
import java.util.ArrayList;

import api.response.ClientRestrictions;
import model.ClientRestrictionsModel;
import mapper.Mapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AmountListMapper implements Mapper<ClientRestrictions, ClientRestrictionsModel> {

    public static final AmountListMapper INSTANCE = new AmountListMapper();

    private AmountListMapper() {
    }

    @Override
    public ClientRestrictionsModel map(ClientRestrictions from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<ClientRestrictions.ClientRestrictionItem> items = from.getItems();
        // The list is presized to the item count when items is a collection, and to 10 otherwise,
        // so adding the items rarely forces it to grow.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ClientRestrictions.ClientRestrictionItem clientRestrictionItem : items) {
            String code = clientRestrictionItem.getCode();
            String amount = clientRestrictionItem.getAmount();
            // A missing amount becomes "0", so the item gets BigDecimal zero. Any other text must
            // be a valid decimal, because new BigDecimal throws NumberFormatException otherwise;
            // for example, "12.50" gives 12.50.
            if (amount == null) {
                amount = "0";
            }
            arrayList.add(new ClientRestrictionsModel.ClientRestrictionItemModel(code, new BigDecimal(amount)));
        }
        return new ClientRestrictionsModel(arrayList);
    }
}
