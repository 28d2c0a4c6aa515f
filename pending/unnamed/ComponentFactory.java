/*
 * Builds a Loader from an Android Context. It starts from a LoaderBuilder, puts LoaderExtras.KEY
 * mapped to Unit into the builder's extras map, then rebuilds the builder's RequestDefaults with
 * every field unchanged except extras, which becomes an immutable copy of that map. The new
 * defaults, the builder's context, three LazyValue holders and a ComponentSet of five empty lists
 * go into a LoaderOptions that backs the returned Loader.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import java.util.Map;

public abstract class ComponentFactory {
  public static Loader createComponent(Context context) {
    LoaderBuilder appModule = new LoaderBuilder(context, (byte)23);
    RequestExtrasBuilder extrasBuilder = (RequestExtrasBuilder) appModule.extras;
    ExtrasKey key = LoaderExtras.KEY;
    Map extrasMap = extrasBuilder.map;
    // The key must be put before toImmutableMap copies the map below; an entry added after the
    // copy would not reach the RequestExtras.
    extrasMap.put(key, Unit.INSTANCE);
    Context appContext = (Context) appModule.context;
    RequestDefaults defaults = (RequestDefaults) appModule.defaults;
    RequestExtras extras = new RequestExtras(MapCopies.toImmutableMap(extrasMap));
    FileSystemHandle fileSystem = defaults.fileSystem;
    DispatchContext interceptorContext = defaults.interceptorContext;
    DispatchContext fetcherContext = defaults.fetcherContext;
    DispatchContext decoderContext = defaults.decoderContext;
    CachingPolicy memoryCachePolicy = defaults.memoryCachePolicy;
    CachingPolicy diskCachePolicy = defaults.diskCachePolicy;
    CachingPolicy networkCachePolicy = defaults.networkCachePolicy;
    Function1 placeholderFactory = defaults.placeholderFactory;
    Function1 errorFactory = defaults.errorFactory;
    Function1 fallbackFactory = defaults.fallbackFactory;
    SizeSource sizeResolver = defaults.sizeResolver;
    ScaleMode scale = defaults.scale;
    PrecisionMode precision = defaults.precision;
    // Every argument is the matching field read from the builder's defaults, so the only
    // difference from those defaults is the extras object.
    RequestDefaults updatedDefaults = new RequestDefaults(
      fileSystem,
      interceptorContext,
      fetcherContext,
      decoderContext,
      memoryCachePolicy,
      diskCachePolicy,
      networkCachePolicy,
      placeholderFactory,
      errorFactory,
      fallbackFactory,
      sizeResolver,
      scale,
      precision,
      extras
    );

    CompositionLocalDefaults appState = new CompositionLocalDefaults((byte)25);
    LazyValue appStateHolder = new LazyValue(appState);

    // The ActivityLauncher receives the LoaderBuilder itself rather than any of the values read
    // out of it above.
    ActivityLauncher handlers = new ActivityLauncher(appModule, (byte)18);
    LazyValue handlersHolder = new LazyValue(handlers);

    CompositionLocalDefaults sideEffects = new CompositionLocalDefaults((byte)26);
    LazyValue sideEffectsHolder = new LazyValue(sideEffects);

    EmptyList emptyList = EmptyList.INSTANCE;
    // All five lists of the component set are the shared EmptyList instance, so this factory adds
    // no entries to it.
    ComponentSet uiModule = new ComponentSet(emptyList, emptyList, emptyList, emptyList, emptyList);

    // The context passed here is the one held by the builder, not the Context argument.
    LoaderOptions activityModule = new LoaderOptions(
      appContext,
      updatedDefaults,
      appStateHolder,
      handlersHolder,
      sideEffectsHolder,
      uiModule
    );

    return new Loader(activityModule);
  }
}
