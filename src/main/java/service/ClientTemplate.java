package service;

import base.BaseService;

/**
 * Marker of the client template service (app.documents5.DefaultClientTemplate); it declares no members.
 */
public interface ClientTemplate extends BaseService {
}
