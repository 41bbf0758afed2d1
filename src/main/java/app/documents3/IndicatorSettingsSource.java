/*
 * Builds the indicator rights model: it fetches license info with an empty filter and pairs its
 * rights with two on/off switches read from system properties.
 */
package app.documents3;

import api.request.EmptyFilter;

import app.di5.IndicatorDataSources;

import app.profile.SystemProperties;

import app.usecase.UseCase2;

import app.model4.RightsModel;

import io.reactivex.Single;
import kotlin.Unit;

public final class IndicatorSettingsSource extends UseCase2<RightsModel, Unit> {

    private final IndicatorDataSources indicatorRepository;
    private final SystemProperties systemProperties;

    public IndicatorSettingsSource(IndicatorDataSources indicatorRepository,
                                   SystemProperties systemProperties) {
        this.indicatorRepository = indicatorRepository;
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<RightsModel> buildUseCaseSingle(Unit unit) {
        // Both properties are read inside map, so their values are taken at emission time.
        // parseBoolean yields true only for a case-insensitive "true", and a missing property
        // gives false.
        return indicatorRepository.getLicenseInfo().execute(new EmptyFilter())
                .map(indicatorLicenseInfo -> new RightsModel(indicatorLicenseInfo.getRights(),
                        Boolean.parseBoolean(systemProperties.getProperty("ONLINE.INDICATOR.SERVICE_ENABLE")),
                        Boolean.parseBoolean(systemProperties.getProperty("ONLINE.INDICATOR.HIDE_RATING"))
                ));
    }
}
