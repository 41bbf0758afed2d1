package app.base;

import base.BaseService;

/**
 * Marker of an empty view model service (app.documents5.EmptyBaseViewModel); it declares no members.
 */
public interface BaseViewModel extends BaseService {
}
