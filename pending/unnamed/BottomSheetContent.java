/*
 * Builds composable content in one of three ways, chosen by kind and fixed by which constructor
 * ran. Kind 1 lays out the sheet as a full-width column padded by window insets that content
 * returns. It attaches an anchors callback and a sheet-state modifier, adds an optional drag
 * handle, then runs the sheet content in column scope. The drag handle is a nested kind 0 instance
 * that wraps the handle content in a box whose semantics carry a remembered dismiss action and
 * three localized labels. Kind 2 interpolates between two text styles by an animated fraction and
 * provides the result, with a content color, to inner content. Every kind skips its body when the
 * composer reports nothing to execute.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import org.oryva.app.R;

public final class BottomSheetContent implements ComposeFunction {
	/**
	 * Selects the body of invoke: 0 is the drag-handle box, 1 the sheet column, 2 the text-style
	 * interpolation.
	 */
	public final byte kind;
	/**
	 * The Object fields hold different types per kind and are cast in invoke. For kind 2, state
	 * and action are the start and end text styles, and scope is the fraction state.
	 */
	public final Object state;
	public final Object action;
	public final Object scope;
	/**
	 * For kind 0, first, second and third are the dismiss, expand and collapse labels. For kind 1
	 * they are the anchors, the drag handle and the sheet content. For kind 2 they are the
	 * content-color state, the override-color state and the inner content.
	 */
	public final Object first;
	/**
	 * Kind 0 passes this to the semantics block. Kind 2 uses it to decide whether the style's
	 * color is replaced by the value in second.
	 */
	public final boolean enabled;
	public final Object second;
	public final Object third;
	public final Object content;

	/**
	 * Kind 1 constructor for the sheet column; note that the parameter order differs from the
	 * field order.
	 */
	public BottomSheetContent(ComposeFunction content, SheetAnchors first, SheetState state, ComposeFunction second, ContentLambda third, Action action, CoroutineScope scope, boolean enabled) {
		this.kind = 1;
		this.content = content;
		this.first = first;
		this.state = state;
		this.second = second;
		this.third = third;
		this.action = action;
		this.scope = scope;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) obj;
				int flags = ((Number) obj2).intValue();
				CoroutineScope coroutineScope = (CoroutineScope) this.scope;
				Action onDismiss = (Action) this.action;
				SheetState sheetState = (SheetState) this.state;
				// The low two bits of flags decide whether the body runs; when it does not, the
				// group is skipped to its end.
				if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
					// Uses | rather than || so that every changed check runs on every pass and the
					// composer's recorded comparisons stay in the same order. The dismiss action
					// is rebuilt only when an input changed or nothing is remembered yet (EMPTY).
					boolean dismissChanged = composer.changed(sheetState) | composer.changed(onDismiss) | composer.changedInstance(coroutineScope);
					Object dismissAction = composer.rememberedValue();
					EmptyState empty = ComposerDefaults.EMPTY;
					if (dismissChanged || dismissAction == empty) {
						dismissAction = new SheetDismissAction(sheetState, onDismiss, coroutineScope);
						composer.updateRememberedValue(dismissAction);
					}
					FunctionWrapper wrapper = new FunctionWrapper((Action) dismissAction, (byte) 0);
					FunctionHolder actionBlock = new FunctionHolder(wrapper);
					// The semantics block depends on seven inputs, so any change to the labels,
					// the enabled flag, the state, the callback or the scope rebuilds it.
					boolean semanticsChanged = composer.changed(this.enabled) | composer.changed(sheetState) | composer.changed((String) this.first) | composer.changed(onDismiss) | composer.changed((String) this.second) | composer.changedInstance(coroutineScope) | composer.changed((String) this.third);
					Object semanticsBlock = composer.rememberedValue();
					if (semanticsChanged || semanticsBlock == empty) {
						semanticsBlock = new SheetSemanticsBlock(this.enabled, sheetState, (String) this.first, (String) this.second, (String) this.third, onDismiss, coroutineScope);
						composer.updateRememberedValue(semanticsBlock);
					}
					Modifier modifier = Semantics.semantics(actionBlock, true, (UnaryFunction) semanticsBlock);
					ComposeFunction composeFunction = (ComposeFunction) this.content;
					BaseParcelable measurePolicy = Alignment.boxPolicy(ScreenStrings.boxAlignment, false);
					int keyHash = Dimens.currentKeyHash(composer);
					CompositionLocalMap localMap = composer.currentCompositionLocalMap();
					Modifier materialized = FieldUtils.materialize(composer, modifier);
					// On first composition (inserting) a new layout node is created; later passes
					// reuse the existing one. The following setters then apply the measure policy,
					// the locals, the key hash and the modifier.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(NodeFactories.layoutNode);
					} else {
						composer.useNode();
					}
					RectUtils.set(ScreenStrings.setMeasurePolicy, composer, measurePolicy);
					RectUtils.set(ScreenStrings.setLocalMap, composer, localMap);
					NodeUpdate setKeyHash = ScreenStrings.setKeyHash;
					// The key hash is written only when inserting or when it differs from the
					// remembered value, so an unchanged hash causes no node update.
					if (composer.inserting || !Collections2.safeEquals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
						HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
					}
					RectUtils.set(ScreenStrings.setModifier, composer, materialized);
					// The handle content runs inside the box node, and end(true) then closes that
					// node.
					composeFunction.invoke(composer, 0);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				SheetState sheetState = (SheetState) this.state;
				Composer composer = (Composer) obj;
				int flags = ((Number) obj2).intValue();
				SheetAnchors anchors = (SheetAnchors) this.first;
				if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
					// content is invoked to produce the WindowInsets that pad the full-width
					// sheet.
					Modifier paddedModifier = ComposeHelpers2.insetsPadding(Modifiers.fillMaxWidth(PaddingValues.EMPTY, 1.0F), (WindowInsets) ((ComposeFunction) this.content).invoke(composer, 0));
					boolean anchorsChanged = composer.changedInstance(anchors);
					Object anchorsCallback = composer.rememberedValue();
					// The anchors callback is rebuilt only when the anchors instance changes.
					if (anchorsChanged || anchorsCallback == ComposerDefaults.EMPTY) {
						anchorsCallback = new DelayedCallback(anchors, (byte) 18);
						composer.updateRememberedValue(anchorsCallback);
					}
					// The modifier order is inset padding first, then the anchors callback, then
					// the sheet-state modifier.
					Modifier sheetModifier = ComposeHelpers.modify(ComposeHelpers.modify(paddedModifier, (UnaryFunction) anchorsCallback), new ModifierSpecImpl(sheetState, (byte) 1));
					ComposeFunction dragHandle = (ComposeFunction) this.second;
					ContentLambda sheetContent = (ContentLambda) this.third;
					Action onDismiss = (Action) this.action;
					CoroutineScope coroutineScope = (CoroutineScope) this.scope;
					WrapperValue measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.top, ScreenStrings.columnAlignment, composer, 0);
					int keyHash = Dimens.currentKeyHash(composer);
					CompositionLocalMap localMap = composer.currentCompositionLocalMap();
					Modifier materialized = FieldUtils.materialize(composer, sheetModifier);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(NodeFactories.layoutNode);
					} else {
						composer.useNode();
					}
					RectUtils.set(ScreenStrings.setMeasurePolicy, composer, measurePolicy);
					RectUtils.set(ScreenStrings.setLocalMap, composer, localMap);
					NodeUpdate setKeyHash = ScreenStrings.setKeyHash;
					if (composer.inserting || !Collections2.safeEquals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
						HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
					}
					RectUtils.set(ScreenStrings.setModifier, composer, materialized);
					// Both branches open a replace group with a distinct key, the empty one
					// included, so the composer can tell the with-handle and without-handle
					// structures apart.
					if (dragHandle != null) {
						composer.startReplaceGroup(1352934765);
						String collapseLabel = ResultKt.stringResource(R.string.m3c_bottom_sheet_collapse_description, composer);
						String dismissLabel = ResultKt.stringResource(R.string.m3c_bottom_sheet_dismiss_description, composer);
						String expandLabel = ResultKt.stringResource(R.string.m3c_bottom_sheet_expand_description, composer);
						// Builds a kind 0 instance that carries the dismiss, expand and collapse
						// labels as first, second and third, together with the state, callback,
						// scope, enabled flag and handle content.
						ComposeUiComponents.wrap(ComposeHelpers2.rememberLambda(2000500644, new BottomSheetContent(sheetState, onDismiss, coroutineScope, this.enabled, dismissLabel, expandLabel, collapseLabel, dragHandle), composer), composer, 54);
						composer.end(false);
					} else {
						composer.startReplaceGroup(1356009965);
						composer.end(false);
					}
					Integer contentFlags = 6;
					// Sheet content is emitted after the optional handle in the same column, so it
					// is placed below the handle.
					sheetContent.invoke(ColumnScopeImpl.INSTANCE, composer, contentFlags);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				int flags = ((Number) obj2).intValue();
				if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
					TextStyle fromStyle = (TextStyle) this.state;
					TextStyle toStyle = (TextStyle) this.action;
					// The fraction is read from the state on every run, so each recomposition uses
					// the current animation value.
					float fraction = ((Number) ((StateValue) this.scope).getValue()).floatValue();
					Object defaultStyle = TextStyle.DEFAULT;
					SpanStyle fromSpan = fromStyle.spanStyle;
					SpanStyle toSpan = toStyle.spanStyle;
					TextForeground defaultForeground = MeasureUtils.defaultForeground;
					TextForeground fromForeground = fromSpan.textForeground;
					TextForeground toForeground = toSpan.textForeground;
					boolean fromIsBrush = fromForeground instanceof BrushStyle;
					TextForeground foreground = UnspecifiedForeground.INSTANCE;
					// When neither end is a brush, the two colors are interpolated. A result equal
					// to 16L leaves the foreground unspecified.
					if (!fromIsBrush && !(toForeground instanceof BrushStyle)) {
						long color = FieldUtils.lerpColor(fraction, fromForeground.color(), toForeground.color());
						if (color != 16L) {
							foreground = new ColorSpec(color);
						}
					} else if (fromIsBrush && toForeground instanceof BrushStyle) {
						BrushStyle fromBrush = (BrushStyle) fromForeground;
						ShaderBrush fromShader = fromBrush.brush;
						BrushStyle toBrush = (BrushStyle) toForeground;
						BrushBase lerpedBrush = (BrushBase) MeasureUtils.lerpDiscrete(fromShader, toBrush.brush, fraction);
						float alpha = Collections2.lerp(fromBrush.alpha, toBrush.alpha, fraction);
						if (lerpedBrush != null) {
							if (lerpedBrush instanceof SolidColor) {
								long color = ColorUtils.withAlpha(alpha, ((SolidColor) lerpedBrush).value);
								if (color != 16L) {
									foreground = new ColorSpec(color);
								}
							} else {
								if (!(lerpedBrush instanceof ShaderBrush)) {
									Diagnostics.unreachable();
									return null;
								}
								ShaderBrush shaderBrush = (ShaderBrush) lerpedBrush;
								foreground = new BrushStyle(shaderBrush, alpha);
							}
						}
					} else {
						// When one end is a brush and the other is not, the foreground goes
						// through lerpDiscrete instead of being blended.
						foreground = (TextForeground) MeasureUtils.lerpDiscrete(fromForeground, toForeground, fraction);
					}
					FontFamily fontFamily = (FontFamily) MeasureUtils.lerpDiscrete(fromSpan.fontFamily, toSpan.fontFamily, fraction);
					long fontSize = MeasureUtils.lerpUnit(fraction, fromSpan.fontSize, toSpan.fontSize);
					FontWeight fromWeight = fromSpan.fontWeight;
					// A missing font weight counts as NORMAL at either end. The interpolated
					// weight is clamped to 1..1000, so a result such as 1200 would become 1000.
					FontWeight startWeight = fromWeight == null ? FontWeight.NORMAL : fromWeight;
					FontWeight toWeight = toSpan.fontWeight;
					FontWeight endWeight = toWeight == null ? FontWeight.NORMAL : toWeight;
					int weightValue = MathUtils.coerceIn(Collections2.lerpInt(fraction, startWeight.weight, endWeight.weight), 1, 1000);
					FontWeight fontWeight = new FontWeight(weightValue);
					FontStyle fontStyle = (FontStyle) MeasureUtils.lerpDiscrete(fromSpan.fontStyle, toSpan.fontStyle, fraction);
					FontSynthesis fontSynthesis = (FontSynthesis) MeasureUtils.lerpDiscrete(fromSpan.fontSynthesis, toSpan.fontSynthesis, fraction);
					String fontFeatureSettings = (String) MeasureUtils.lerpDiscrete(fromSpan.fontFeatureSettings, toSpan.fontFeatureSettings, fraction);
					long letterSpacing = MeasureUtils.lerpUnit(fraction, fromSpan.letterSpacing, toSpan.letterSpacing);
					BaselineShift fromShift = fromSpan.baselineShift;
					// A missing baseline shift counts as a multiplier of 0 at that end.
					float startShift = fromShift != null ? fromShift.multiplier : 0.0F;
					BaselineShift toShift = toSpan.baselineShift;
					float shift = Collections2.lerp(startShift, toShift != null ? toShift.multiplier : 0.0F, fraction);
					TextGeometricTransform fromTransform = fromSpan.textGeometricTransform;
					TextGeometricTransform toTransform = TextGeometricTransform.NONE;
					// A missing geometric transform is replaced by NONE at either end before
					// scaleX and skewX are blended.
					if (fromTransform == null) {
						fromTransform = toTransform;
					}
					TextGeometricTransform endTransform = toSpan.textGeometricTransform;
					if (endTransform != null) {
						toTransform = endTransform;
					}
					float scaleX = Collections2.lerp(fromTransform.scaleX, toTransform.scaleX, fraction);
					float skewX = Collections2.lerp(fromTransform.skewX, toTransform.skewX, fraction);
					TextGeometricTransform transform = new TextGeometricTransform(scaleX, skewX);
					LocaleList localeList = (LocaleList) MeasureUtils.lerpDiscrete(fromSpan.localeList, toSpan.localeList, fraction);
					long background = FieldUtils.lerpColor(fraction, fromSpan.background, toSpan.background);
					TextDecoration textDecoration = (TextDecoration) MeasureUtils.lerpDiscrete(fromSpan.textDecoration, toSpan.textDecoration, fraction);
					Shadow fromShadow = fromSpan.shadow;
					Shadow toShadow = toSpan.shadow;
					Shadow shadow;
					// When only one shadow exists, the missing end becomes a transparent copy of
					// the other with the same offset and blur, so the shadow fades in or out. When
					// both are missing, the result is null.
					if (fromShadow == null && toShadow == null) {
						shadow = null;
					} else if (fromShadow == null) {
						long transparent = ColorValue.copyAlpha(0.0F, toShadow.color);
						long offset = toShadow.offset;
						float blurRadius = toShadow.blurRadius;
						shadow = ShadowUtils.lerp(new Shadow(blurRadius, transparent, offset), toShadow, fraction);
					} else if (toShadow == null) {
						long transparent = ColorValue.copyAlpha(0.0F, fromShadow.color);
						long offset = fromShadow.offset;
						float blurRadius = fromShadow.blurRadius;
						shadow = ShadowUtils.lerp(fromShadow, new Shadow(blurRadius, transparent, offset), fraction);
					} else {
						shadow = ShadowUtils.lerp(fromShadow, toShadow, fraction);
					}
					PlatformSpanStyle fromPlatform = fromSpan.platformStyle;
					PlatformSpanStyle toPlatform = toSpan.platformStyle;
					// The result is null when both platform styles are null. Otherwise it is the
					// start style, or DEFAULT when only the end has one; the end style itself is
					// not used.
					PlatformSpanStyle platformStyle = fromPlatform == null && toPlatform == null ? null : fromPlatform == null ? PlatformSpanStyle.DEFAULT : fromPlatform;
					DrawStyle drawStyle = (DrawStyle) MeasureUtils.lerpDiscrete(fromSpan.drawStyle, toSpan.drawStyle, fraction);
					BaselineShift baselineShift = new BaselineShift(shift);
					SpanStyle spanStyle = new SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, transform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
					ParagraphStyle fromParagraph = fromStyle.paragraphStyle;
					ParagraphStyle toParagraph = toStyle.paragraphStyle;
					int unspecified = ParagraphDefaults.UNSPECIFIED;
					// Integer-valued properties are wrapped in their value types so that
					// lerpDiscrete can choose between them, and are then unwrapped.
					int textAlign = ((TextAlign) MeasureUtils.lerpDiscrete(new TextAlign(fromParagraph.textAlign), new TextAlign(toParagraph.textAlign), fraction)).value;
					int textDirection = ((TextDirection) MeasureUtils.lerpDiscrete(new TextDirection(fromParagraph.textDirection), new TextDirection(toParagraph.textDirection), fraction)).value;
					long lineHeight = MeasureUtils.lerpUnit(fraction, fromParagraph.lineHeight, toParagraph.lineHeight);
					TextIndent fromIndent = fromParagraph.textIndent;
					// Null indents at either end become NONE before the first-line and rest-line
					// values are interpolated.
					if (fromIndent == null) {
						fromIndent = TextIndent.NONE;
					}
					TextIndent toIndent = toParagraph.textIndent;
					if (toIndent == null) {
						toIndent = TextIndent.NONE;
					}
					Object noIndent = TextIndent.NONE;
					long firstLine = MeasureUtils.lerpUnit(fraction, fromIndent.firstLine, toIndent.firstLine);
					long restLine = MeasureUtils.lerpUnit(fraction, fromIndent.restLine, toIndent.restLine);
					TextIndent textIndent = new TextIndent(firstLine, restLine);
					PlatformParagraphStyle paragraphPlatform = fromParagraph.platformStyle;
					PlatformParagraphStyle toParagraphPlatform = toParagraph.platformStyle;
					// The result is null when both ends are null. Otherwise missing ends take
					// DEFAULT, and a new style is built only when includeFontPadding differs; in
					// every other case the start (or default) style is kept.
					if (paragraphPlatform == null && toParagraphPlatform == null) {
						paragraphPlatform = null;
					} else {
						PlatformParagraphStyle defaults = PlatformParagraphStyle.DEFAULT;
						if (paragraphPlatform == null) {
							paragraphPlatform = defaults;
						}
						boolean fromPadding = paragraphPlatform.includeFontPadding;
						if (toParagraphPlatform == null) {
							toParagraphPlatform = defaults;
						}
						boolean toPadding = toParagraphPlatform.includeFontPadding;
						if (fromPadding != toPadding) {
							int emojiSupport = ((EmojiSupportMatch) MeasureUtils.lerpDiscrete(new EmojiSupportMatch(paragraphPlatform.emojiSupportMatch), new EmojiSupportMatch(toParagraphPlatform.emojiSupportMatch), fraction)).value;
							boolean includePadding = (Boolean) MeasureUtils.lerpDiscrete(fromPadding, toPadding, fraction);
							paragraphPlatform = new PlatformParagraphStyle(emojiSupport, includePadding);
						}
					}
					LineHeightStyle lineHeightStyle = (LineHeightStyle) MeasureUtils.lerpDiscrete(fromParagraph.lineHeightStyle, toParagraph.lineHeightStyle, fraction);
					int lineBreak = ((LineBreak) MeasureUtils.lerpDiscrete(new LineBreak(fromParagraph.lineBreak), new LineBreak(toParagraph.lineBreak), fraction)).value;
					int hyphens = ((Hyphens) MeasureUtils.lerpDiscrete(new Hyphens(fromParagraph.hyphens), new Hyphens(toParagraph.hyphens), fraction)).value;
					TextMotion textMotion = (TextMotion) MeasureUtils.lerpDiscrete(fromParagraph.textMotion, toParagraph.textMotion, fraction);
					ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, paragraphPlatform, lineHeightStyle, lineBreak, hyphens, textMotion);
					TextStyle lerpedStyle = new TextStyle(spanStyle, paragraphStyle);
					StateValue colorState = (StateValue) this.second;
					// When enabled, the interpolated style is copied with the color held in
					// second; otherwise it is used as is.
					TextStyle textStyle = this.enabled ? TextStyle.copy(lerpedStyle, ((ColorValue) colorState.getValue()).value, 0L, null, null, 0L, 0L, null, null, 16777214) : lerpedStyle;
					long contentColor = ((ColorValue) ((StateValue) this.first).getValue()).value;
					FloatCallbackFunction innerContent = (FloatCallbackFunction) this.third;
					TextContent textContent = (TextContent) this.content;
					// Provides the color from first and the chosen style to a remembered wrapper
					// around the inner content and the text content.
					TextProviders.provideContentColorTextStyle(contentColor, textStyle, ComposeHelpers2.rememberLambda(1157484991, new ContentWrapper(innerContent, textContent, (byte) 3), composer), composer, 384);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Kind 0 constructor, used only by kind 1 to build the drag-handle box.
	 */
	public BottomSheetContent(SheetState state, Action action, CoroutineScope scope, boolean enabled, String first, String second, String third, ComposeFunction content) {
		this.kind = 0;
		this.state = state;
		this.action = action;
		this.scope = scope;
		this.enabled = enabled;
		this.first = first;
		this.second = second;
		this.third = third;
		this.content = content;
	}

	/**
	 * Kind 2 constructor for the animated text style.
	 */
	public BottomSheetContent(TextStyle state, TextStyle action, AnimationState scope, AnimationState first, boolean enabled, AnimationState second, FloatCallbackFunction third, TextContent content) {
		this.kind = 2;
		this.state = state;
		this.action = action;
		this.scope = scope;
		this.first = first;
		this.enabled = enabled;
		this.second = second;
		this.third = third;
		this.content = content;
	}
}
