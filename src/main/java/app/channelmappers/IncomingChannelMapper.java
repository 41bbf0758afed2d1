package app.channelmappers;

import api.response.DocFilterResult;

import channels.IncomingChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the bank's list of delivery_incoming documents to IncomingChannelModel: the document's id (DOC_ID), the
 * channel it names (CHANNEL_ID), its TITLE and STATE, in the bank's order.
 */
public final class IncomingChannelMapper {
    public static final IncomingChannelMapper INSTANCE = new IncomingChannelMapper();

    private IncomingChannelMapper() {
    }

    public final List<IncomingChannelModel> map(DocFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<IncomingChannelModel> models = new ArrayList<>();
        List<Map<String, String>> docs = response.getDocs();
        if (docs != null) {
            for (Map<String, String> doc : docs) {
                models.add(new IncomingChannelModel(doc.get("DOC_ID"), doc.get("CHANNEL_ID"), doc.get("TITLE"), doc.get("STATE")));
            }
        }
        return models;
    }
}
