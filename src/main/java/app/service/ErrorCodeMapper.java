/*
 * Maps an ErrorModel to an Integer, returned boxed rather than as int.
 */
package app.service;

import base.BaseRepository;
import error.ErrorModel;

public interface ErrorCodeMapper extends BaseRepository {
    Integer mapError( ErrorModel errorModel);
}
