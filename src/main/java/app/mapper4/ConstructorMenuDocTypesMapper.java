package app.mapper4;

import api.response.ConstructionDocList;

import app.documents5.ConstructorMenuDocTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's menu document lists as the bank sends them -> menu id with its document types;
 * rows without a menu id are left out, a missing type list reads as empty.
 */
public final class ConstructorMenuDocTypesMapper {
    public static final ConstructorMenuDocTypesMapper INSTANCE = new ConstructorMenuDocTypesMapper();

    private ConstructorMenuDocTypesMapper() {
    }

    public final List<ConstructorMenuDocTypes> map(List<ConstructionDocList> lists) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        List<ConstructorMenuDocTypes> out = new ArrayList<>(lists.size());
        for (ConstructionDocList list : lists) {
            if (list == null || list.getMenuId() == null) {
                continue;
            }
            List<String> docTypes = list.getDocTypes() == null ? Collections.<String>emptyList() : list.getDocTypes();
            out.add(new ConstructorMenuDocTypes(list.getMenuId(), docTypes));
        }
        return out;
    }
}
