package app.merchant.mapper;

import app.merchant.Merchant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the rows of the SBP merchant reference list (id, name, MCC, phone, address...) to Merchant; a
 * missing value becomes "". The rows' order is kept.
 */
public final class MerchantMapper {
    public static final MerchantMapper INSTANCE = new MerchantMapper();

    private MerchantMapper() {
    }

    public final List<Merchant> map(List<? extends Map<String, String>> rows) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        List<Merchant> result = new ArrayList<>(rows.size());
        for (Map<String, String> row : rows) {
            result.add(new Merchant(value(row, "id"), value(row, "name"), value(row, "mcc"), value(row, "mcc_name"),
                    value(row, "phone"), value(row, "country"), value(row, "postal_index"), value(row, "city"),
                    value(row, "address")));
        }
        return result;
    }

    private static String value(Map<String, String> row, String column) {
        String value = row.get(column);
        return value == null ? "" : value;
    }
}
