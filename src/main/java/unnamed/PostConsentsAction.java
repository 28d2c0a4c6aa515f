/*
 * Coroutine body that records consent for a list of subjects through the device session
 * repository. mode is fixed by which constructor is used and picks the work. Mode 0 sends a JSON
 * POST to "consents". Mode 1 passes the same fields to ToggleWithContext through
 * ComposeHelpers.runBlockingWait and returns its result. invoke makes a fresh instance bound to
 * the given continuation and runs it at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PostConsentsAction extends SuspendLambda implements UnaryFunction {
    public final byte mode;
    public final DeviceSessionRepository repository;
    public final String context;
    public final String detail;
    public final List subjects;

    /**
     * Parameter order List, String, String selects mode 0; the other constructor takes String,
     * String, List and selects mode 1.
     */
    public PostConsentsAction(DeviceSessionRepository repository, List<String> subjects, String context, String detail, Continuation continuation) {
        super(1, continuation);
        this.mode = (byte) 0;
        this.repository = repository;
        this.subjects = subjects;
        this.context = context;
        this.detail = detail;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.detail;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ApiService repository = this.repository.api;
                repository.getClass();
                Iterable subjects = this.subjects;
                subjects.getClass();
                // The body is built in insertion order: subjects as an array of JSON strings, then
                // context, then detail if one is given.
                LinkedHashMap mutableMapOf = new LinkedHashMap();
                // Capacity comes from the size of subjects when it is known, with 10 as the
                // fallback.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(subjects, 10));
                Iterator it = subjects.iterator();
                while (it.hasNext()) {
                    arrayList.add(JsonParser.primitiveOf((String) it.next()));
                }
                mutableMapOf.put("subjects", new JsonArray(arrayList));
                CommonUtils.putString(this.context, mutableMapOf, "context");
                // A null detail leaves the key out; otherwise it passes through StringUtils.take
                // with 255 before it becomes a JSON string.
                if (str != null) {
                    JsonPrimitive detailElement = JsonParser.primitiveOf(StringUtils.take(str, 255));
                    detailElement.getClass();
                    mutableMapOf.put("detail", detailElement);
                }
                // The response is not examined here, and this mode always returns Unit.
                repository.request("POST", "consents", new JsonObject(mutableMapOf), true);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                // Mode 1 hands the same repository, context, detail and subjects to
                // ToggleWithContext and returns whatever runBlockingWait yields.
                return ComposeHelpers.runBlockingWait(null, new ToggleWithContext(this.repository, this.context, str, this.subjects, (byte) 0));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.detail;
        List objects = this.subjects;
        switch (i) {
            case 0:
                String str2 = this.context;
                // Mode 0 discards the result of invokeSuspend and returns Unit; mode 1 below
                // returns that result.
                new PostConsentsAction(this.repository, objects, str2, str, (Continuation) obj).invokeSuspend(unit);
                return unit;
            default:
                return new PostConsentsAction(this.repository, this.context, str, objects, (Continuation) obj).invokeSuspend(unit);
        }
    }

    public PostConsentsAction(DeviceSessionRepository repository, String context, String detail, List<String> list, Continuation continuation) {
        super(1, continuation);
        this.mode = (byte) 1;
        this.repository = repository;
        this.context = context;
        this.detail = detail;
        this.subjects = list;
    }
}
