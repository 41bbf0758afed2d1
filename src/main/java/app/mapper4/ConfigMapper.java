package app.mapper4;

import api.response.DocSignPrerequisites;
import app.model4.ConfigModel;
import mapping.AbstractMapper;
import ku.p_2;
import Xt.q;
import Xt.x_2;
import Yt.K_2;
import Yt.r_2;
import qu.h_2;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Keys entries by signer id in signer order, and every entry carries the same document id. A
 * repeated id replaces the earlier value but keeps its first position.
 */
public final class ConfigMapper extends AbstractMapper<DocSignPrerequisites, ConfigModel> {

    public static final ConfigMapper INSTANCE = new ConfigMapper();

    private ConfigMapper() {}

    @Override
    public ConfigModel map(final DocSignPrerequisites from) {
        p_2.f(from, "from");

        Iterable<DocSignPrerequisites.SignerItem> signers = from.getSigners();
        LinkedHashMap destination
                = new LinkedHashMap(h_2.e(
                        K_2.d(r_2.v(signers, 10)),
                        16));
        Iterator iterator = signers.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DocSignPrerequisites.SignerItem signer = (DocSignPrerequisites.SignerItem) element;
            q pair = x_2.a(signer.getId(), new ConfigModel.Entry(signer.getName(), from.getDocumentId()));
            destination.put(pair.c(), pair.d());
        }

        return new ConfigModel(destination);
    }
}
