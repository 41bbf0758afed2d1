/*
 * Supplies the root URL as a RootUrlProvider by reading UrlStorage on every provide() call.
 */
package app.provider2;

import app.provider.RootUrlProvider;

import config.UrlStorage;

public final class UrlProvider implements RootUrlProvider
{
    public UrlProvider(UrlStorage urlStorage) {
        this.urlStorage = urlStorage;
    }

    private final UrlStorage urlStorage;

    @Override
    public String provide()
    {
        return urlStorage.getUrl();
    }
}
