/*
 * Describes emailing documents: a list of DocData entries, each a document id and type, a list of
 * recipient strings and an employee id, all rejected if null. The Gson SerializedName annotations
 * fix each JSON key independently of the Java field name. The lists are stored as given, not
 * copied, so later changes to a caller's list show through. Equality and hash go down into the
 * DocData entries.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocEmailRequestBody {
    /**
     * The key stays docDataList in JSON even if the Java field is renamed.
     */
    @com.google.gson.annotations.SerializedName("docDataList")
    private final List<DocData> docDataList;
    @com.google.gson.annotations.SerializedName("employeeId")
    private final String employeeId;
    @com.google.gson.annotations.SerializedName("recipientsList")
    private final List<String> recipientsList;

    /**
     * Argument order is docDataList, recipientsList, employeeId, not the order the fields are
     * declared.
     */
    public DocEmailRequestBody(List<DocData> list, List<String> list2, String str) {
        Intrinsics.checkNotNullParameter(list, "docDataList");
        Intrinsics.checkNotNullParameter(list2, "recipientsList");
        Intrinsics.checkNotNullParameter(str, "employeeId");
        this.docDataList = list;
        this.recipientsList = list2;
        this.employeeId = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocEmailRequestBody)) {
            return false;
        }
        DocEmailRequestBody docEmailRequestBody = (DocEmailRequestBody) other;
        // List equality is element-wise and order-sensitive, so the same documents in another
        // order make the bodies unequal.
        if (!Intrinsics.areEqual(this.docDataList, docEmailRequestBody.docDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientsList, docEmailRequestBody.recipientsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeId, docEmailRequestBody.employeeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With list hashes 1 and 2 and an employeeId hash of 3, this gives (1*31+2)*31+3 = 1026.
        return (((this.docDataList.hashCode() * 31) + this.recipientsList.hashCode()) * 31) + this.employeeId.hashCode();
    }

    @Override
    public String toString() {
        List<DocData> list = this.docDataList;
        List<String> list2 = this.recipientsList;
        String str = this.employeeId;
        return "DocEmailRequestBody(docDataList=" + list + ", recipientsList=" + list2 + ", employeeId=" + str + ")";
    }

    /**
     * Static nested class, so it needs no outer instance. Both fields are rejected if null.
     */
    public static final class DocData {
        @com.google.gson.annotations.SerializedName("docId")
        private final String docId;
        @com.google.gson.annotations.SerializedName("docType")
        private final String docType;

        public DocData(String docId2, String docType2) {
            Intrinsics.checkNotNullParameter(docId2, "docId");
            Intrinsics.checkNotNullParameter(docType2, "docType");
            this.docId = docId2;
            this.docType = docType2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocData)) {
                return false;
            }
            DocData docData = (DocData) other;
            if (!Intrinsics.areEqual(this.docId, docData.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, docData.docType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A docId hash of 5 and a docType hash of 7 give 5*31+7 = 162.
            return (this.docId.hashCode() * 31) + this.docType.hashCode();
        }

        @Override
        public String toString() {
            return "DocData(docId=" + this.docId + ", docType=" + this.docType + ")";
        }
    }
}
