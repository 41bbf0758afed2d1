package organizationinfo;

import api.response.FounderItem;

import io.reactivex.Single;

import java.util.List;

/** The founders of the client's organization (GET client/founders). */
public interface FounderSource {
    Single<List<FounderItem>> load();
}
