package app.channelmappers;

import api.response.DocFilterResult;

import channels.FundsChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the bank's list of delivery_funds documents to FundsChannelModel: the document's id (DOC_ID), the
 * channel it names (CHANNEL_ID), its TITLE and STATE and its direction (OPER_TYPE), in the bank's order.
 */
public final class FundsChannelMapper {
    public static final FundsChannelMapper INSTANCE = new FundsChannelMapper();

    private FundsChannelMapper() {
    }

    public final List<FundsChannelModel> map(DocFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<FundsChannelModel> models = new ArrayList<>();
        List<Map<String, String>> docs = response.getDocs();
        if (docs != null) {
            for (Map<String, String> doc : docs) {
                models.add(new FundsChannelModel(doc.get("DOC_ID"), doc.get("CHANNEL_ID"), doc.get("TITLE"), doc.get("STATE"), doc.get("OPER_TYPE")));
            }
        }
        return models;
    }
}
