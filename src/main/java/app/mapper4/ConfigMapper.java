/*
 * Builds a ConfigModel whose map goes from each signer's id to an Entry holding the signer's name
 * and the shared document id, in signer order.
 */
package app.mapper4;

import api.response.DocSignPrerequisites;
import app.model4.ConfigModel;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ConfigMapper extends AbstractMapper<DocSignPrerequisites, ConfigModel> {

    public static final ConfigMapper INSTANCE = new ConfigMapper();

    private ConfigMapper() {}

    @Override
    public ConfigModel map(final DocSignPrerequisites from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<DocSignPrerequisites.SignerItem> signers = from.getSigners();
        // The initial capacity is mapCapacity of the signer count but at least 16, so two signers
        // still get 16.
        LinkedHashMap destination
                = new LinkedHashMap(RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(signers, 10)),
                        16));
        Iterator iterator = signers.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DocSignPrerequisites.SignerItem signer = (DocSignPrerequisites.SignerItem) element;
            Pair pair = TuplesKt.to(signer.getId(), new ConfigModel.Entry(signer.getName(), from.getDocumentId()));
            // LinkedHashMap keeps first-insertion order; a repeated signer id replaces the earlier
            // value but keeps its original position.
            destination.put(pair.getFirst(), pair.getSecond());
        }

        return new ConfigModel(destination);
    }
}
