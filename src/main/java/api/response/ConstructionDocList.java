package api.response;

import java.util.List;
import java.util.Objects;

/**
 * Body of the bank server's answer to GET construction/docLists/weblite (BankApi.getConstructorDocLists):
 * one row per menu item of the documents constructor, with the document types that item lists.
 */
public final class ConstructionDocList {
    private String menuId;
    private List<String> docTypes;

    public ConstructionDocList() {
    }

    public ConstructionDocList(String menuId, List<String> docTypes) {
        this.menuId = menuId;
        this.docTypes = docTypes;
    }

    public final String getMenuId() {
        return this.menuId;
    }

    public final List<String> getDocTypes() {
        return this.docTypes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ConstructionDocList && Objects.equals(menuId, ((ConstructionDocList) other).menuId)
                && Objects.equals(docTypes, ((ConstructionDocList) other).docTypes));
    }

    @Override
    public int hashCode() {
        return Objects.hash(menuId, docTypes);
    }

    @Override
    public String toString() {
        return "ConstructionDocList(menuId=" + menuId + ", docTypes=" + docTypes + ')';
    }
}
