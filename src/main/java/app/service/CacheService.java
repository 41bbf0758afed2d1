/*
 * Declares a file download by name and URL that returns nothing to wait on.
 */
package app.service;

import base.BaseService;

public interface CacheService extends BaseService {

    void downloadFile(String fileName, String fileUrl);

}
