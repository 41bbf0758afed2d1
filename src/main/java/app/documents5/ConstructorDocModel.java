package app.documents5;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document kind of the documents constructor that the user may create, as the constructor's
 * document list gives it: its document type code and the title it is listed under (a menu item
 * that points straight at the document lends it its own title).
 */
public final class ConstructorDocModel {
    private final String docType;
    private final String title;

    public ConstructorDocModel(String docType, String title) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.title = title;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ConstructorDocModel copy(String docType, String title) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        return new ConstructorDocModel(docType, title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorDocModel)) {
            return false;
        }
        ConstructorDocModel that = (ConstructorDocModel) other;
        return this.docType.equals(that.docType) && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        return this.docType.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public String toString() {
        return "ConstructorDocModel(docType=" + this.docType + ", title=" + this.title + ")";
    }
}
