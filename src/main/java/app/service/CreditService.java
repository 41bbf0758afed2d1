package app.service;

import base.BaseService;

/**
 * Credit service of the app; its implementation (app.documents5.CreditRepositoryImpl) holds the credit sources and adds no members.
 */
public interface CreditService extends BaseService {
}
