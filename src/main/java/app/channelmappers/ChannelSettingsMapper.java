package app.channelmappers;

import api.response.DocFilterResult;

import channels.ChannelSettingsListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the bank's list of channels_settings documents to ChannelSettingsListModel: one item per
 * document that has an id (DOC_ID), in the bank's order. The id is also the code the delivery
 * documents name the channel by.
 */
public final class ChannelSettingsMapper {
    public static final ChannelSettingsMapper INSTANCE = new ChannelSettingsMapper();

    private ChannelSettingsMapper() {
    }

    public final ChannelSettingsListModel map(DocFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<ChannelSettingsListModel.ChannelSettingsItem> items = new ArrayList<>();
        List<Map<String, String>> docs = response.getDocs();
        if (docs != null) {
            for (Map<String, String> doc : docs) {
                String id = doc.get("DOC_ID");
                if (id == null) {
                    continue;
                }
                items.add(new ChannelSettingsListModel.ChannelSettingsItem(
                        new ChannelSettingsListModel.DocumentType(id, id),
                        doc.get("PHONE_ADDRESS"), doc.get("TYPE"), doc.get("INFO"), doc.get("HINT"),
                        doc.get("ACTION"), doc.get("ACTION_URL"), doc.get("FOOTER"), doc.get("CONFIRMED")));
            }
        }
        return new ChannelSettingsListModel(items.toArray(new ChannelSettingsListModel.ChannelSettingsItem[0]));
    }
}
