/*
 * Builds a ValueRange from a range response by passing start and end each through MapUtil.convert;
 * the shared INSTANCE holds no state.
 */
package app.mapper4;

import api.response.RangeResponse;
import app.document.ValueRange;
import mapper.Mapper;
import app.util.MapUtil;

public final class RangeMapper implements Mapper<RangeResponse, ValueRange> {
    public static final RangeMapper INSTANCE = new RangeMapper();

    private RangeMapper() {
    }

    @Override
    public ValueRange map(RangeResponse from) {
        return new ValueRange(MapUtil.convert(from.getStart()), MapUtil.convert(from.getEnd()));
    }
}
