package app.util;

import app.error.AppError;

/** ErrorFactory.create under the name IndicatorRightController calls. */
public final class AppErrors {
    private AppErrors() {
    }

    public static AppError create(Throwable error, int defaultMessageRes) {
        return ErrorFactory.create(error, defaultMessageRes);
    }
}
