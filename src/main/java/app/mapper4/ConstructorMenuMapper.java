package app.mapper4;

import api.response.ConstructorMenuResponse;

import app.documents5.ConstructorMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's menu as the bank sends it (menu/weblite) -> menu items with their children (the
 * whole tree): id, code = the item's link, title = its label; a missing one reads as "", missing
 * children as none.
 */
public final class ConstructorMenuMapper {
    public static final ConstructorMenuMapper INSTANCE = new ConstructorMenuMapper();

    private ConstructorMenuMapper() {
    }

    public final List<ConstructorMenuItem> map(List<ConstructorMenuResponse> menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        List<ConstructorMenuItem> out = new ArrayList<>(menu.size());
        for (ConstructorMenuResponse item : menu) {
            if (item != null) {
                out.add(mapItem(item));
            }
        }
        return out;
    }

    private ConstructorMenuItem mapItem(ConstructorMenuResponse item) {
        List<ConstructorMenuItem> children = item.getItems() == null ? Collections.<ConstructorMenuItem>emptyList() : map(item.getItems());
        return new ConstructorMenuItem(orEmpty(item.getId()), orEmpty(item.getLink()), orEmpty(item.getLabel()), children);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
