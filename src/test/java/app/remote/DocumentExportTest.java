/*
 * Checks that FileNameDownloadRepo sends an ExportDocRequest's fields to BankApi.exportDocument
 * through a FakeBankApi. It should return the response body paired with a file name read from the
 * Content-Disposition header. Each test builds its own fake that answers with a canned Retrofit
 * Response and runs the repo synchronously with blockingGet. It then compares the recorded call
 * string and the two parts of the returned pair.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import api.request.ExportDocRequest;

import io.reactivex.Single;

import kotlin.Pair;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** Document export: the file's name comes from Content-Disposition (FileNameDownloadRepo). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentExportTest {

    /**
     * Shared by all three tests. Its five constructor values appear in this order in the recorded
     * call string, so reordering them changes the expected text in the first test.
     */
    private static final ExportDocRequest REQUEST = new ExportDocRequest("filter-7", "PDF", "ru", true, "{\"ids\":[1,2]}");

    @Test
    public void theExportIsNamedByTheQuotedFileNameOfContentDisposition() {
        ResponseBody pdf = ResponseBody.create("%PDF-1.4", MediaType.get("application/pdf"));
        // The header carries a quoted name with a space in it, followed by another parameter. The
        // expected name shows that the quotes are stripped and the trailing size parameter is not
        // part of the name.
        FakeBankApi server = new FakeBankApi().answer("exportDocument", args -> Single.just(Response.success(pdf,
                Headers.of("Content-Disposition", "attachment; filename=\"payment 12.pdf\"; size=8"))));

        Pair<String, ResponseBody> file = new FileNameDownloadRepo(server.api()).execute(REQUEST).blockingGet();

        assertEquals("[exportDocument(filter-7, PDF, ru, true, {\"ids\":[1,2]})]", server.calls.toString());
        assertEquals("payment 12.pdf", file.getFirst());
        // assertSame, not assertEquals: the repo must hand back the very same body object, because
        // a ResponseBody can be read only once.
        assertSame(pdf, file.getSecond());
    }

    @Test
    public void withoutContentDispositionTheBodyComesWithNoName() {
        ResponseBody pdf = ResponseBody.create("%PDF-1.4", MediaType.get("application/pdf"));
        FakeBankApi server = new FakeBankApi().answer("exportDocument", args -> Single.just(Response.success(pdf)));

        Pair<String, ResponseBody> file = new FileNameDownloadRepo(server.api()).execute(REQUEST).blockingGet();

        // Without the header the name is null, not an empty string or a default name.
        assertNull(file.getFirst());
        assertSame(pdf, file.getSecond());
    }

    @Test
    public void anUnquotedFileNameStillGivesTheBody() {
        ResponseBody pdf = ResponseBody.create("%PDF-1.4", MediaType.get("application/pdf"));
        FakeBankApi server = new FakeBankApi().answer("exportDocument", args -> Single.just(Response.success(pdf,
                Headers.of("Content-Disposition", "attachment; filename=report.pdf"))));

        Pair<String, ResponseBody> file = new FileNameDownloadRepo(server.api()).execute(REQUEST).blockingGet();

        // Only the body is checked; the name taken from an unquoted filename is not asserted, so
        // this test only guards against a failure or a lost body.
        assertSame(pdf, file.getSecond());
    }
}
