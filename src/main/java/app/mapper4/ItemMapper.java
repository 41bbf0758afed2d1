/*
 * Copies the internal id and password of a bind response into a BindModel.
 */
package app.mapper4;

import mapper.Mapper;
import app.model4.BindModel;
import api.response.BindResponse;

public final class ItemMapper implements Mapper<BindResponse, BindModel> {

    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    @Override
    public BindModel map(BindResponse bindResponse) {
        return new BindModel(bindResponse.getInternalId(), bindResponse.getPassword());
    }

}
