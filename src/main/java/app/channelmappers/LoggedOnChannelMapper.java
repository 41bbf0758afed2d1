package app.channelmappers;

import api.response.DocFilterResult;

import channels.LoggedOnChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the bank's list of delivery_logged_on documents to LoggedOnChannelModel: the document's id (DOC_ID), the
 * channel it names (CHANNEL_ID), its TITLE and STATE, in the bank's order.
 */
public final class LoggedOnChannelMapper {
    public static final LoggedOnChannelMapper INSTANCE = new LoggedOnChannelMapper();

    private LoggedOnChannelMapper() {
    }

    public final List<LoggedOnChannelModel> map(DocFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<LoggedOnChannelModel> models = new ArrayList<>();
        List<Map<String, String>> docs = response.getDocs();
        if (docs != null) {
            for (Map<String, String> doc : docs) {
                models.add(new LoggedOnChannelModel(doc.get("DOC_ID"), doc.get("CHANNEL_ID"), doc.get("TITLE"), doc.get("STATE")));
            }
        }
        return models;
    }
}
