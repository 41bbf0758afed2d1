package app.mapper4;

import java.util.LinkedHashMap;
import java.util.Map;

import api.response.CloudSignatures;
import model.SignatureMap;
import mapping.AbstractMapper;
import ku.p_2;
import Yt.K_2;

/**
 * LinkedHashMap keeps every signature key and its order. Each entry's type passes through, and a
 * null value becomes "".
 */
public final class MapEntryMapper extends AbstractMapper<CloudSignatures, SignatureMap> {

    public static final MapEntryMapper INSTANCE = new MapEntryMapper();

    private MapEntryMapper() {
    }

    @Override
    public SignatureMap map(CloudSignatures from) {
        p_2.f(from, "from");
        Map<String, CloudSignatures.SignatureEntry> signatures = from.getSignatures();
        LinkedHashMap linkedHashMap = new LinkedHashMap(K_2.d(signatures.size()));
        for (Map.Entry<String, CloudSignatures.SignatureEntry> entry : signatures.entrySet()) {
            linkedHashMap.put(entry.getKey(), new SignatureMap.SignatureEntry(entry.getValue().getType(), entry.getValue().getValue() == null ? "" : entry.getValue().getValue()));
        }
        return new SignatureMap(linkedHashMap);
    }
}
