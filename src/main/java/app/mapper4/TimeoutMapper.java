/*
 * Builds a TimeoutModel from a response's name and message, converting the timeout from seconds to
 * milliseconds.
 */
package app.mapper4;

import mapper.Mapper;
import java.util.concurrent.TimeUnit;
import model.TimeoutModel;
import remote.TimeoutResponse;

public final class TimeoutMapper implements Mapper<TimeoutResponse, TimeoutModel> {
	
    public static final TimeoutMapper INSTANCE=new TimeoutMapper();

    private TimeoutMapper() {
    }
    @Override
    public TimeoutModel map(TimeoutResponse from) {
			// TimeUnit.SECONDS.toMillis multiplies by 1000, so 30 becomes 30000; values beyond the
			// long range saturate instead of wrapping.
			return new TimeoutModel(
				from.getName(),
                from.getMessage(),
                TimeUnit.SECONDS.toMillis(from.getTimeoutSeconds())
			);
		}
	
	}
