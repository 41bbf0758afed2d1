/*
 * Checks how ResultMapHandler turns the map answered by BankApi.validateDoc into a ResultMap of
 * errors and warnings, and which failures it absorbs. A successful answer is split by key. A
 * rejected HttpException whose JSON body holds a message becomes a single error entry. An HTTP
 * error without such a body, or a network IOException, reaches the subscriber unchanged.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.request.DocValidateRequest;
import api.request.ValidateDocRequest;
import api.response.ResultMap;

import io.reactivex.Single;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

/** POST docs/{type}/validate: the answer split into errors and WARN_ warnings (ResultMapHandler). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentValidationTest {

    @Test
    public void theAnswerIsSplitIntoErrorsAndWarnings() {
        // LinkedHashMap keeps insertion order, so the toString comparisons below do not depend on
        // hashing.
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("AMOUNT", "Amount exceeds the balance");
        answer.put("WARN_PURPOSE", "Purpose has no VAT note");
        // The prefix is lower case here, and the expected result lists this key among the errors,
        // so the WARN_ prefix match is case-sensitive.
        answer.put("warn_date", "Value date is a holiday");
        DocValidateRequest validation = new DocValidateRequest();
        FakeBankApi server = new FakeBankApi().answer("validateDoc", args -> Single.just(answer));

        ResultMap result = new ResultMapHandler(server.api())
                .execute(new ValidateDocRequest("payment", validation)).blockingGet();

        // The request object is passed through as the second argument. Its own toString is used on
        // both sides, so the assertion does not depend on its format.
        assertEquals("[validateDoc(payment, " + validation + ")]", server.calls.toString());
        assertEquals("{AMOUNT=Amount exceeds the balance, warn_date=Value date is a holiday}", result.getErrors().toString());
        assertEquals("{WARN_PURPOSE=Purpose has no VAT note}", result.getWarnings().toString());
    }

    @Test
    public void aServerErrorWithAMessageBecomesAnErrorEntryAndOtherFailuresPassOn() {
        // A 422 whose JSON body has a code and a message. Only the message survives, under the
        // ERROR key, and the warnings map is empty, not null.
        HttpException rejected = new HttpException(Response.error(422, ResponseBody.create(
                "{\"code\":\"DOC_LOCKED\",\"message\":\"Document is being signed\"}", MediaType.get("application/json"))));
        ResultMap result = new ResultMapHandler(new FakeBankApi()
                .answer("validateDoc", args -> Single.error(rejected)).api())
                .execute(new ValidateDocRequest("payment", new DocValidateRequest())).blockingGet();
        assertEquals("{ERROR=Document is being signed}", result.getErrors().toString());
        assertEquals("{}", result.getWarnings().toString());

        // A plain-text body has no message to extract, so the very same exception instance is
        // expected as the stream's error.
        HttpException bare = new HttpException(Response.error(500, ResponseBody.create("oops", MediaType.get("text/plain"))));
        new ResultMapHandler(new FakeBankApi().answer("validateDoc", args -> Single.error(bare)).api())
                .execute(new ValidateDocRequest("payment", new DocValidateRequest())).test().assertError(bare);
        // A failure that is not HTTP is not converted either.
        IOException offline = new IOException("offline");
        new ResultMapHandler(new FakeBankApi().answer("validateDoc", args -> Single.error(offline)).api())
                .execute(new ValidateDocRequest("payment", new DocValidateRequest())).test().assertError(offline);
    }
}
