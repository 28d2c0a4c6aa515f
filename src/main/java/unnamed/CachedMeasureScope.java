/*
 * A measure scope that forwards each density, unit-conversion and layout call to the wrapped
 * density object. It adds getPlaceables, which subcomposes an item's content for an index and
 * caches the resulting list per index in an IntObjectCache. Item keys and content types come from
 * the ItemProvider that scope's itemProviderFactory builds once in the constructor, and the
 * content itself comes from scope.getContent. The cache lives as long as the instance, and this
 * class never clears it.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public final class CachedMeasureScope implements DensityMeasureScope {
	public final SpacingScope density;
	/** density under the name the item measurer reads it by. */
	public final SpacingScope subcomposeScope;
	/**
	 * Built once from the factory, so keys and content types come from the provider as it was at
	 * construction.
	 */
	public final ItemProvider itemProvider;
  public final ScreenEffect scope;
  /**
   * Maps an item index to the list subcompose returned for it.
   */
  public final IntObjectCache cache;

	/** Creates a MeasureScope which delegates to the given [density]. */
	public CachedMeasureScope(
		ScreenEffect scope,
		SpacingScope density
	) {
    this.scope = scope;
		this.density = density;
		// Both fields refer to the same object, so calls through either name reach the same
		// density.
		this.subcomposeScope = density;

    Function0 providerFactory = scope.itemProviderFactory;
		this.itemProvider = (ItemProvider)providerFactory.invoke();
    MeasureScopeSupport.ensureInitialized();
    cache = new IntObjectCache();
	}

	/** @see SubcomposeScope#toPx */
	@Override
	public float toPx(float dp) {
		return this.density.toPx(dp);
	}

	/** @see SubcomposeScope#toPxFromSize */
	@Override
	public float toPxFromSize(long sp) {
		return this.density.toPxFromSize(sp);
	}

	/** @see SubcomposeScope#roundToPx */
	@Override
	public int roundToPx(float px) {
		return this.density.roundToPx(px);
	}

	/** @see SubcomposeScope#toDpFromSize */
	@Override
	public long toDpFromSize(long px) {
		return this.density.toDpFromSize(px);
	}

	@Override
	public LayoutDirection getLayoutDirection() {
		return this.density.getLayoutDirection();
	}

	/** @see SubcomposeScope#toSpFromSize */
	@Override
	public float toSpFromSize(long px) {
		return this.density.toSpFromSize(px);
	}

	/** @see SubcomposeScope#getDensity */
	@Override
	public float getDensity() {
		return this.density.getDensity();
	}

	/** @see SubcomposeScope#getFontScale */
	@Override
	public float getFontScale() {
		return this.density.getFontScale();
	}

	/** @see SubcomposeScope#layout */
	@Override
	public MeasureResult layout(
		int width,
		int height,
		Map alignmentLines,
    Function1 placement
	) {
		// The placement function and alignment lines pass through unchanged, so the result is
		// whatever the density's layout builds.
		return this.density.layout(width, height, alignmentLines, placement);
	}

	/** @see SubcomposeScope#layoutWithAlignment */
	@Override
	public MeasureResult layoutWithAlignment(
		int width,
		int height,
		Map alignmentLines,
    Function1 placement,
    Function1 alignmentLine
	) {
		return this.density.layoutWithAlignment(width, height, alignmentLines, placement, alignmentLine);
	}

	/**
	 * A hit returns the cached list without asking the provider or subcomposing again. On a miss,
	 * it reads the index's key and content type, gets that item's content from scope, subcomposes
	 * it under the key, and caches the list before returning it.
	 */
	public List getPlaceables(int index) {
    IntObjectCache cache = this.cache;
    Object cachedParams = cache.get(index);
    // A null cached value counts as a miss, so an index whose subcompose result was null is
    // subcomposed again on the next call.
    if (cachedParams != null) {
      return (List) cachedParams;
    } else {
      ItemProvider itemProvider = this.itemProvider;
      Object key = itemProvider.getKey(index);
      Object contentType = itemProvider.getContentType(index);
      Function2 composable = scope.getContent(index, key, contentType);

      // The provider's key for the index is the one passed here, along with the content built from
      // that same key.
      List measurables = density.subcompose(composable, key);
      cache.set(index, measurables);
      return measurables;
    }
	}

	/** @see SubcomposeScope#isLookingAhead */
	@Override
	public boolean isLookingAhead() {
		return this.density.isLookingAhead();
	}

	/** @see SubcomposeScope#toDpSizeFromDp */
	@Override
	public long toDpSizeFromDp(float pixels) {
		return this.density.toDpSizeFromDp(pixels);
	}

	/** @see SubcomposeScope#toSizeFromDp */
	@Override
	public long toSizeFromDp(float pixels) {
		return this.density.toSizeFromDp(pixels);
	}

	/** @see SubcomposeScope#toSpSizeFromPx */
	@Override
	public long toSpSizeFromPx(long sp) {
		return this.density.toSpSizeFromPx(sp);
	}

	/** @see SubcomposeScope#toDpFromPx */
	@Override
	public float toDpFromPx(int px) {
		return this.density.toDpFromPx(px);
	}

	/** @see SubcomposeScope#toSpFromPx */
	@Override
	public float toSpFromPx(float px) {
		return this.density.toSpFromPx(px);
	}
}
