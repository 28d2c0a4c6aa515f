/*
 * Loads legal documents through PremiumViewModel.legalDocument against a local BackendServer,
 * whose base URL is placed in a system property before the view model is built. Each test runs the
 * suspending call with runBlocking on the test thread. It then checks either the parsed document's
 * id, title, version and first section, or that an unknown slug ends in an ApiException carrying
 * HTTP status 404.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/** The legal document screen's load (PremiumViewModel.legalDocument) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocumentTest {
    private PremiumViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Set before the view model is constructed, so the server address is in place for its
        // requests.
        System.setProperty("oryva.api.url", BackendServer.start());
        viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication());
    }

    private LegalDocument load(String slug) throws InterruptedException {
        // runBlocking blocks until the suspending load returns, and its result is cast to
        // LegalDocument. An exception thrown by the load comes out of runBlocking to the caller.
        return (LegalDocument) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.legalDocument(slug, continuation));
    }

    @Test
    public void readsTheDocumentWithItsSections() throws Exception {
        LegalDocument terms = load("cgu");
        assertEquals("cgu", terms.id);
        assertEquals("Terms of use", terms.title);
        assertEquals("2025-01", terms.version);
        // sections and paragraphs are raw lists, hence the casts.
        LegalSection first = (LegalSection) terms.sections.get(0);
        assertEquals("1. The service", first.heading);
        assertEquals(2, first.paragraphs.size());
        assertTrue(((String) first.paragraphs.get(1)).startsWith("You are responsible"));
    }

    @Test
    public void anUnknownDocumentFails() throws Exception {
        try {
            load("no-such-document");
            // Reached only if the load returned normally, which turns a silent success into a test
            // failure.
            fail("an unknown document loaded");
        } catch (Exception expected) {
            // Catching any Exception and then checking its type makes a wrong exception type fail
            // the assertion instead of erroring the test.
            assertTrue(expected instanceof ApiException);
            assertEquals(404, ((ApiException) expected).statusCode);
        }
    }
}
