package senderinfo;

/**
 * Stands in for the VSK notification SDK's sender information source
 * (senderinfo.SenderInformationSource), which no registry here serves. The app only receives it
 * from the SDK's client (app.di3.ApiProviders, PrimaryClientProvider) and calls none of its
 * members, so it has none here.
 */
public final class SenderInformationSource {
}
