package app.mapper;

import app.profile.SystemProperties;

import mapper.BaseDocumentModelMapper;

/**
 * A payment wizard post-processor (see BaseDocumentModelMapper) under the name the QR payment
 * mappers use.
 */
public abstract class DocumentMapper extends BaseDocumentModelMapper {
    public DocumentMapper(SystemProperties clientProperties) {
        super(clientProperties);
    }
}
