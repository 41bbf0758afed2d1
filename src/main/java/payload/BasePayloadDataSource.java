package payload;

import app.profile.SystemProperties;

import mapper.BaseDocumentModelMapper;

/**
 * A payment wizard post-processor (see BaseDocumentModelMapper) under the name the payload sources
 * use.
 */
public abstract class BasePayloadDataSource extends BaseDocumentModelMapper {
    public BasePayloadDataSource(SystemProperties clientProperties) {
        super(clientProperties);
    }
}
