/*
 * Converts an IndicatorCheckModel into an IndicatorCheckUi by passing the model's thirteen
 * getters, unchanged, to the UI constructor. The constructor is private, so callers use INSTANCE.
 */
package mapper3;

import indicators.IndicatorCheckUi;

import mapper.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.model4.IndicatorCheckModel;

public final class    DtoToModelMapper implements Mapper<IndicatorCheckModel, IndicatorCheckUi> {
    public static final DtoToModelMapper INSTANCE = new DtoToModelMapper();

    private DtoToModelMapper() {
    }

    @Override
    public IndicatorCheckUi map(IndicatorCheckModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional, so this order has to match the IndicatorCheckUi constructor's
        // parameters.
        return  new IndicatorCheckUi(
                   from.getId(),
                    from.getIndicatorId(),
                    from.getName(),
                     from.getStatus(),
                    from.getDescription(),
                    from.getValue(),
                     from.getCheckDate(),
                     from.getRecommendation(),
                    from.getCategory(),
                   from.getColor(),
                    from.getLevel(),
                     from.getLink(),
                    from.getDetails()
                );
    }
}
