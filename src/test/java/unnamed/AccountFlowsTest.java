/*
 * Drives two flows to completion with runBlocking. In the first, the sign-in flow's first step
 * throws a 403 DEVICE_LIMIT ApiException carrying two device names, and the view model must turn
 * it into a DeviceLimitDialog that retry dismisses. In the second, ReadOrRecover reads a
 * LocalStore file through a codec that rejects anything without a "v:" prefix. When the file is
 * damaged, it writes the in-memory value back and raises the shared version counter; a later
 * readable file is simply read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.BackendServer;

/** Rules of PurchaseFlow.kt's other flows: the sign-in's device limit dialog and the store's recovery of a damaged file. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {
    private PremiumViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        System.setProperty("oryva.api.url", BackendServer.start());
        viewModel = new PremiumViewModel(RuntimeEnvironment.getApplication());
    }

    /**
     * Throws any Throwable without declaring it, because the cast to the type variable T is
     * unchecked. The declared return type lets a lambda body say "throw sneaky(...)", so it
     * compiles as a lambda that always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void deviceLimitOpensTheDialogWithTheDevices() throws Exception {
        List<Object> devices = Arrays.asList("Living room TV", "Phone");
        // The first step fails with the plan message and the two device names; the second only
        // returns Unit.
        SignInFlow flow = new SignInFlow(viewModel,
                c -> { throw sneaky(new ApiException(403, "DEVICE_LIMIT", "Your plan allows 2 devices.", devices, null, 16)); },
                c -> Unit.INSTANCE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> flow.invoke(c));
        DeviceLimitDialog dialog = viewModel.getDialog().getValue();
        assertEquals("Your plan allows 2 devices.", dialog.message);
        assertEquals(devices, dialog.devices);
        // Retrying must close the dialog, so the dialog value returns to null.
        dialog.retry.invoke();
        assertNull(viewModel.getDialog().getValue());
    }

    /** Values are kept as "v:" and the text; anything else is damaged. */
    private static final class TextCodec implements StoreCodec {
        @Override
        public Object getDefaultValue() {
            return "";
        }

        @Override
        public Object readFrom(InputStream input) {
            try {
                String text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.startsWith("v:")) {
                    throw new IllegalStateException("not a value");
                }
                return text.substring(2);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void writeTo(Object value, OutputStream output) {
            try {
                output.write(("v:" + value).getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void damagedStoreFileIsWrittenBackWithTheCurrentValue() throws Exception {
        File file = File.createTempFile("store", ".txt");
        // No "v:" prefix, so the first read fails in readFrom.
        Files.write(file.toPath(), "garbage".getBytes(StandardCharsets.UTF_8));
        LocalStore store = new LocalStore(file, new TextCodec());
        DataRef data = new DataRef("kept");
        VersionRef version = new VersionRef(0);
        // The recovery reads and writes the shared data and version refs: "kept" and 0 here.
        ReadOrRecover read = new ReadOrRecover(data, store, version);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> read.invoke(c));
        // Recovery wrote "kept" back as "v:kept" and moved the version from 0 to 1.
        assertEquals(1, version.value);
        assertEquals("v:kept", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // A readable file is read, and the version stays the one of the last write.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> read.invoke(c));
        assertEquals("kept", data.value);
        // The second read parses "v:kept" to "kept" and writes nothing, so the version stays at 1.
        assertEquals(1, version.value);
    }
}
