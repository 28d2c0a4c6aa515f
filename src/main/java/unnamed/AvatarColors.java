/*
 * Draws a circular avatar: a background color picked from a fixed palette by the profile's color
 * seed, an optional ring border, and the upper-cased first character of the name, or "?" when the
 * name is empty. Size, border width and text size all scale with sizeDp. The function follows the
 * composer's restart-group protocol. It computes change flags and skips its body when nothing
 * relevant changed. It then registers a recomposer that calls it again with its arguments.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class AvatarColors {
  /**
   * Six palette entries; the seed selects one of them by index.
   */
  public static final List colors =
      CollectionFactory.listOf(
          new ColorConstants[] {
            new ColorConstants(UiSupport.color(4294092378L)),
            new ColorConstants(UiSupport.color(4285304063L)),
            new ColorConstants(UiSupport.color(4286368666L)),
            new ColorConstants(UiSupport.color(4293229211L)),
            new ColorConstants(UiSupport.color(4290022642L)),
            new ColorConstants(UiSupport.color(4284204246L))
          });

  public static final void Avatar(
      Profile mediaRequest,
      float sizeDp,
      Combinable modifier,
      boolean explicitRing,
      Scope3 composer,
      int changed,
      int $default) {
    mediaRequest.getClass();
    composer.startRestartGroup(1165926272);
    // Change flags for each parameter, as the composer expects them.
    int dirty = changed | (composer.changed(mediaRequest) ? 4 : 2);
    int dirtyWithModifier = dirty | 0x180;
    int ringDefault = $default & 8;
    int flags;
    // When the ring argument is defaulted, its slot is flagged as fixed and no change check is
    // made on it.
    if (ringDefault != 0) {
      flags = dirty | 0xd80;
    } else {
      flags = dirtyWithModifier | (composer.changedFlag(explicitRing) ? 2048 : 1024);
    }
    Combinable combinable;
    // The body runs unless the masked flags show that no argument changed; otherwise the group is
    // skipped.
    if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
      if (ringDefault != 0) {
        explicitRing = false;
      }
      int seed = mediaRequest.colorSeed;
      List list = AvatarColors.colors;
      int listSize = list.size();
      // A negative seed gives a negative remainder, which the index expression below shifts into
      // range: seed -1 with 6 colors gives remainder -1 and index 5, while seed 7 gives index 1.
      int remainder = seed % listSize;
      // Non-negative modulo of the seed over the palette size.
      long color =
          ((ColorConstants)
                  list.get(remainder + (listSize & ((remainder ^ listSize) & (-remainder | remainder)) >> 31)))
              .packedValue;
      EmptyModifier base = EmptyModifier.INSTANCE;
      Combinable sized = Modifiers.size(base, sizeDp);
      ShapeType circle = ShapeValues.circle;
      // The ring width is 5% of the size, e.g. 2 for a size of 40.
      Combinable decorated =
          ComposeHelpers.background(ComposeHelpers.clip(sized, circle), color, Helpers.rectangleShape)
              .then(
                  explicitRing
                      ? UiUtils.border(base, 0.05F * sizeDp, TextColor.ring, circle)
                      : base);
      LayoutPolicy layoutPolicy = BoxPolicies.measurePolicy(WindowBoundsProvider.CENTER, false);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      Owner2 locals = composer.currentLocals();
      Combinable materialized = UiSupport.materialize(composer, decorated);
      UiNodes.DEFAULT.getClass();
      composer.startReusableNode();
      // A new node is created while inserting; otherwise the existing node is reused.
      if (composer.inserting) {
        composer.createNode(ModifierSpec.factory);
      } else {
        composer.useNode();
      }
      RectUtils.set(WindowBoundsProvider.CURSOR, composer, layoutPolicy);
      RectUtils.set(WindowBoundsProvider.SELECTION_HANDLE, composer, locals);
      Integer keyHashValue = keyHash;
      RectUtils.set(WindowBoundsProvider.ZERO_INSETS, composer, keyHashValue);
      RectUtils.applyKeyHash(composer);
      RectUtils.set(WindowBoundsProvider.FOCUS_RING, composer, materialized);
      String str = mediaRequest.name;
      str.getClass();
      // An empty name yields null here, which produces the "?" label.
      Character initial = str.length() == 0 ? null : str.charAt(0);
      String label;
      if (initial != null) {
        String initialText = String.valueOf(initial.charValue());
        initialText.getClass();
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        label = initialText.toUpperCase(Locale.ROOT);
        label.getClass();
      } else {
        label = "?";
      }
      TextStyle2 fontFamily = Defaults.fontFamily;
      TextWeight fontWeight = TextWeight.label;
      // The text size is 42% of the avatar size, e.g. 16.8 for 40, packed as a unit value.
      long fontSize = LayoutUtils.packUnit(0.42F * sizeDp, 4294967296L);
      long textColor = TextColor.label;
      MatrixOps.AsyncImageFromUrl(
          label,
          null,
          new LabelStyle(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777176),
          null,
          0,
          false,
          0,
          0,
          composer,
          0,
          1018);
      composer.endNode(true);
      combinable = base;
    } else {
      // When skipped, the incoming modifier is passed on to the recomposer unchanged.
      composer.skipToGroupEnd();
      combinable = modifier;
    }
    SourceBuffer recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      // The restart scope gets a listener that runs Avatar again with these values when
      // recomposition is needed.
      recomposeScope.listener =
          new AvatarRecomposer(mediaRequest, sizeDp, combinable, explicitRing, changed, $default);
    }
  }
}
