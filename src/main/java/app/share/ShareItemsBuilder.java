package app.share;

import app.platform.ResourceStrings;
import app.settings2.ShareItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the main screen's notice cards from their texts by kind, in the order of ShareItemType;
 * the card for important letters carries the letters' ids.
 */
public final class ShareItemsBuilder {
    public static final ShareItemsBuilder INSTANCE = new ShareItemsBuilder();

    private ShareItemsBuilder() {
    }

    public final List<ShareItem> build(ResourceStrings resources, Map<ShareItemType, String> texts, List<String> letters) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(letters, "letters");
        List<ShareItem> items = new ArrayList<>();
        for (ShareItemType type : ShareItemType.values()) {
            String text = texts.get(type);
            if (text == null || text.length() == 0) {
                continue;
            }
            List<String> ids = type == ShareItemType.IMPORTANT_LETTERS ? CollectionsKt.toList(letters) : CollectionsKt.<String>emptyList();
            items.add(new ShareItem(type, text, ids));
        }
        return items;
    }
}
