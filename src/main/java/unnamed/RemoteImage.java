package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An image loaded from a URL (channel logos, posters, previews), as Coil's AsyncImage: the node
 * shows nothing until the image arrives, then draws it fitted inside its bounds and centred
 * (ContentScale.Fit, or Crop where asked). Images are fetched off the main thread and kept in a small
 * memory cache, so a URL shown again appears at once. A URL that fails to load stays empty.
 */
public final class RemoteImage {
    private static final int GROUP_KEY = 0x52496d67;
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(32 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "remote-image");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private RemoteImage() {
    }

    /** The image at {@code model} (a URL; anything else shows nothing) in a node with modifier. */
    public static void show(Object model, String contentDescription, Combinable modifier, Composer composer, int changed) {
        composer.startReplaceGroup(GROUP_KEY);
        String url = model instanceof String ? (String) model : null;
        boolean urlChanged = composer.changed(url);
        Object slot = composer.rememberedValue();
        if (urlChanged || slot == CompositionEmpty.EMPTY) {
            slot = load(url);
            composer.updateRememberedValue(slot);
        }
        Object value = ((MutableState) slot).getValue();
        Bitmap bitmap = value instanceof Bitmap ? (Bitmap) value : null;
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, m.then(new Element(bitmap)));
        composer.endReplaceGroup(false);
    }

    public static void image(Object model, String contentDescription, Combinable modifier, Composer composer, int changed) {
        show(model, contentDescription, modifier, composer, changed);
    }

    public static void render(Object model, String contentDescription, Combinable modifier, Composer composer, int changed) {
        show(model, contentDescription, modifier, composer, changed);
    }

    /**
     * AsyncImage as the avatars call it: the image of {@code model} (an ImageSource or a URL), with
     * crop filling the node (cut to its bounds) instead of fitting in it; onState, when given, hears
     * each change of the load once: ki loading, li loaded, ji failed.
     */
    public static void show(Object model, Combinable modifier, boolean crop, lb1 onState, Composer composer) {
        composer.startReplaceGroup(GROUP_KEY + 1);
        ImageSource source = model instanceof ImageSource ? (ImageSource) model : null;
        String url = source != null ? source.url : model instanceof String ? (String) model : null;
        boolean urlChanged = composer.changed(url);
        Object slot = composer.rememberedValue();
        if (urlChanged || slot == CompositionEmpty.EMPTY) {
            MutableState state = source != null && source.loader != null ? source.loader.load(url) : load(url);
            slot = new Object[] {state, null};
            composer.updateRememberedValue(slot);
        }
        Object[] held = (Object[]) slot;
        Object value = ((MutableState) held[0]).getValue();
        Bitmap bitmap = value instanceof Bitmap ? (Bitmap) value : null;
        Class<?> stateNow = bitmap != null ? li.class : value == FAILED ? ji.class : ki.class;
        if (onState != null && held[1] != stateNow) {
            held[1] = stateNow;
            onState.a(bitmap != null ? new li() : value == FAILED ? new ji() : new ki());
        }
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, m.then(new Element(bitmap, crop)));
        composer.endReplaceGroup(false);
    }

    /** What a load state holds when the image could not be loaded. */
    static final Object FAILED = new Object();

    /** A state that gets the image once it is loaded (at once when cached), or FAILED. */
    static MutableState load(String url) {
        MutableState state = StateFactory.mutableStateOf(null);
        if (url == null || url.isEmpty()) {
            return state;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            state.setValue(cached);
            return state;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap != null) {
                CACHE.put(url, bitmap);
                MAIN.post(() -> state.setValue(bitmap));
            } else {
                MAIN.post(() -> state.setValue(FAILED));
            }
        });
        return state;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static Bitmap fetch(String url) {
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            byte[] bytes = response.body().bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Draws the bitmap fitted and centred in the node, then what the node wraps. */
    static final class Element implements ModelSource {
        final Bitmap bitmap;
        final boolean crop;

        Element(Bitmap bitmap) {
            this(bitmap, false);
        }

        Element(Bitmap bitmap, boolean crop) {
            this.bitmap = bitmap;
            this.crop = crop;
        }

        @Override
        public NodeBase createModel() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void onModelSet(NodeBase node) {
            ((Node) node).element = this;
        }
    }

    static final class Node extends NodeBase implements DrawModifier {
        Element element;

        @Override
        public void draw(ContentDrawScope scope) {
            Bitmap bitmap = element.bitmap;
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                float scaleX = scope.width / bitmap.getWidth();
                float scaleY = scope.height / bitmap.getHeight();
                float scale = element.crop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                if (element.crop) {
                    scope.canvas.save();
                    scope.canvas.clipRect(0, 0, scope.width, scope.height);
                }
                float w = bitmap.getWidth() * scale;
                float h = bitmap.getHeight() * scale;
                float left = (scope.width - w) / 2;
                float top = (scope.height - h) / 2;
                scope.canvas.drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
                if (element.crop) {
                    scope.canvas.restore();
                }
            }
            scope.drawContent();
        }
    }
}
