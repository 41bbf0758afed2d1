package app.merchant.mapper;

import app.merchant.Merchant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the rows of the SBP merchant reference list (columns "id" and "name") to Merchant; a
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
            String id = row.get("id");
            String name = row.get("name");
            result.add(new Merchant(id == null ? "" : id, name == null ? "" : name));
        }
        return result;
    }
}
