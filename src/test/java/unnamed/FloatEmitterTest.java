package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The float-value handler lambda: each call hands the new value to the callback and finishes at once. */
public class FloatEmitterTest {
    @Test public void eachValueReachesTheCallback() {
        List<Object> seen = new ArrayList<>();
        FloatEmitter emitter = new FloatEmitter(value -> { seen.add(value); return hr4.a; }, null);
        assertSame(hr4.a, emitter.i(null, 0.25f, null));
        assertSame(hr4.a, emitter.i(null, 1, null));
        assertEquals(List.of(0.25f, 1f), seen);
    }
}
