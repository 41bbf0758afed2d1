package mapper;

import app.merchant.MerchantCustomerItem;
import customermapping.MerchantCustomerItemMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the rows of the merchant customers reference (column name to value) to customer list items,
 * one item per row in the same order.
 */
public final class CustomerMapper implements Mapper<List<? extends Map<String, String>>, List<MerchantCustomerItem>> {
    public static final CustomerMapper INSTANCE = new CustomerMapper();

    private CustomerMapper() {
    }

    @Override
    public List<MerchantCustomerItem> map(List<? extends Map<String, String>> rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        List<MerchantCustomerItem> items = new ArrayList<>(rows.size());
        for (Map<String, String> row : rows) {
            items.add(MerchantCustomerItemMapper.INSTANCE.map(row));
        }
        return items;
    }
}
