package defaultdocument;

import android.content.Context;
import android.view.View;

import java.util.Map;

import app.document.DocModel;
import operationinfo.DetailRows;

/**
 * The body of the document views that show a document as its fields: the status, then each
 * non-empty content field (its server name as the label text) in the document's order.
 */
public final class DocumentRows {
    private DocumentRows() {
    }

    public static View build(Context context, DocModel docModel) {
        DetailRows rows = new DetailRows(context);
        if (docModel == null) {
            return rows.build();
        }
        rows.add(com.melrinia.mobile.R.string.operation_detail_status, docModel.getStatus() != null ? docModel.getStatus().getName(context) : null);
        rows.add(com.melrinia.mobile.R.string.operation_detail_purpose, docModel.getDescription());
        for (Map.Entry<String, String> field : docModel.getContent().entrySet()) {
            rows.addText(field.getKey(), field.getValue());
        }
        return rows.build();
    }
}
