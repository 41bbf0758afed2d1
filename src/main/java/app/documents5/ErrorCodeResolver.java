package app.documents5;

import search.SearchFilter;

import app.base.BaseRepository;

import app.resource.ids.ResourceIds2;

import app.service.CodeRepository;

public final class ErrorCodeResolver extends BaseRepository implements CodeRepository {

    // A resource id is returned only when no key is given.
    @Override
    public Integer getCode(SearchFilter throwable) {
        if (throwable == null) {
            return ResourceIds2.defaultError;
        }
        // Any non-null key gives null, so callers must handle a missing code.
        return null;
    }
}
