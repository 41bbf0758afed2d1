/*
 * Converts a cloud signatures response into a SignatureMap keyed the same way as the source map.
 * Each entry's type is kept, and a null value is turned into "". The shared INSTANCE holds no
 * state.
 */
package app.mapper4;

import java.util.LinkedHashMap;
import java.util.Map;

import api.response.CloudSignatures;
import model.SignatureMap;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class MapEntryMapper extends AbstractMapper<CloudSignatures, SignatureMap> {

    public static final MapEntryMapper INSTANCE = new MapEntryMapper();

    private MapEntryMapper() {
    }

    @Override
    public SignatureMap map(CloudSignatures from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, CloudSignatures.SignatureEntry> signatures = from.getSignatures();
        // LinkedHashMap keeps the source iteration order, and mapCapacity sizes it for every entry
        // without rehashing.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(signatures.size()));
        for (Map.Entry<String, CloudSignatures.SignatureEntry> entry : signatures.entrySet()) {
            // The type is copied as it is, and a null signature value becomes "".
            linkedHashMap.put(entry.getKey(), new SignatureMap.SignatureEntry(entry.getValue().getType(), entry.getValue().getValue() == null ? "" : entry.getValue().getValue()));
        }
        return new SignatureMap(linkedHashMap);
    }
}
