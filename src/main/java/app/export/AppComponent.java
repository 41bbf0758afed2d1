package app.export;

import api.request.PrintRequest;

import io.reactivex.Single;

import kotlin.Pair;

import okhttp3.ResponseBody;

/**
 * An investment's file from the bank (the name PrintInvestmentUseCase knows it by): builds the
 * request and downloads the file (the server's file name, if any, and the body).
 */
public interface AppComponent {
    PrintRequest createPrintRequest(String investmentId, String locale, boolean print, String fileFormat);

    Single<Pair<String, ResponseBody>> print(PrintRequest request);
}
