package app.documents5;

import app.document.item.ConstructorDocumentItemModel;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A document kind of the documents constructor that the user may create, as the constructor's
 * document list gives it: its document type code, its name, whether it is active, its type code,
 * its form sections and the title it is listed under (its name; a menu item that points straight
 * at the document lends it its own title). A Kotlin data class (copy$default masks follow the
 * field order).
 */
public final class ConstructorDocModel {
    private final String docType;
    private final String name;
    private final boolean active;
    private final String typeCode;
    private final List<ConstructorDocumentItemModel.Section> sections;
    private final String title;

    public ConstructorDocModel(String docType, String name, boolean active, String typeCode,
                               List<ConstructorDocumentItemModel.Section> sections, String title) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.docType = docType;
        this.name = name;
        this.active = active;
        this.typeCode = typeCode;
        this.sections = sections;
        this.title = title;
    }

    /** A kind known only by its type and title (no form sections). */
    public ConstructorDocModel(String docType, String title) {
        this(docType, title, true, null, CollectionsKt.emptyList(), title);
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final List<ConstructorDocumentItemModel.Section> getSections() {
        return this.sections;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ConstructorDocModel copy(String docType, String name, boolean active, String typeCode,
                                          List<ConstructorDocumentItemModel.Section> sections, String title) {
        return new ConstructorDocModel(docType, name, active, typeCode, sections, title);
    }

    public final ConstructorDocModel copy(String docType, String title) {
        return copy(docType, this.name, this.active, this.typeCode, this.sections, title);
    }

    public static ConstructorDocModel copy$default(ConstructorDocModel m, String docType, String name, boolean active, String typeCode,
                                                   List<ConstructorDocumentItemModel.Section> sections, String title, int mask, Object marker) {
        return m.copy((mask & 1) != 0 ? m.docType : docType, (mask & 2) != 0 ? m.name : name, (mask & 4) != 0 ? m.active : active,
                (mask & 8) != 0 ? m.typeCode : typeCode, (mask & 16) != 0 ? m.sections : sections, (mask & 32) != 0 ? m.title : title);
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
        return this.docType.equals(that.docType) && Objects.equals(this.name, that.name) && this.active == that.active
                && Objects.equals(this.typeCode, that.typeCode) && this.sections.equals(that.sections) && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docType, name, active, typeCode, sections, title);
    }

    @Override
    public String toString() {
        return "ConstructorDocModel(docType=" + this.docType + ", name=" + this.name + ", active=" + this.active + ", typeCode="
                + this.typeCode + ", sections=" + this.sections + ", title=" + this.title + ")";
    }
}
