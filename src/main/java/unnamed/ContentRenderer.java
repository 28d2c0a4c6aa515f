/*
 * Adapts a composable block to a two-argument call (composer, changed flags), with the kind byte
 * choosing which renderer receives the block; both constructors keep only the block and the kind.
 * The static render method draws a context menu's items as a column of text lines. When the
 * composer hands back a restart scope, render installs a ComposableDispatcher that can redraw the
 * menu with the same arguments.
 */
package unnamed;
import kotlin.Unit;

public final class ContentRenderer implements ComposeLambda2 {
   public final byte kind;
   public final ComposableContent block;

   public ContentRenderer(ComposableContent block, int tag, byte kind) {
      this.kind = kind;
      this.block = block;
   }

   public ContentRenderer(ComposableContent block, byte kind) {
      this.kind = kind;
      this.block = block;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComposableContent block = this.block;
      Scope3 composer = (Scope3)first;
      Integer changed = (Integer)second;
      // Kinds 0 to 7 each have a branch and any other value falls to the theme wrapper; only kinds
      // 1 and 7 may skip their work.
      switch(kind) {
         case 0:
            changed.intValue();
            ComposeSupport.renderBlock(block, composer, ComposerUtils.stableKey(439));
            return unit;
         case 1: {
            int flags = changed.intValue();
            // The block runs only when shouldExecute agrees, given the low bit of the flags and
            // whether the two low bits differ from 2; with flags of 2 the second argument is
            // false. Otherwise the group is skipped and its earlier output is kept.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               block.render(ComposeDefaults.DEFAULT_MODIFIER, composer, 6);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 2:
            changed.intValue();
            ContextSwitcher.switchContext(block, composer, ComposerUtils.stableKey(7));
            return unit;
         case 3:
            changed.intValue();
            FieldUtils.bindField(block, composer, ComposerUtils.stableKey(7));
            return unit;
         case 4:
            changed.intValue();
            RailComponents.contentSlot(block, composer, ComposerUtils.stableKey(7));
            return unit;
         case 5:
            changed.intValue();
            ComposeLayouts.layoutContent(block, composer, ComposerUtils.stableKey(7));
            return unit;
         case 6:
            changed.intValue();
            ComposeExtras.wrapContent(block, composer, ComposerUtils.stableKey(55));
            return unit;
         case 7: {
            int flags = changed.intValue();
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               DefaultFactory factory = NodeFactories.DEFAULT_FACTORY;
               long color = TextColor.DEFAULT;
               // Kind 7 wraps the block in a node built from the default text color before
               // rendering it.
               NodeRenderer.render(factory.createNode(new ColorConstants(color)), block, composer, 8);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         default:
            changed.intValue();
            AppTheme.ThemeWrapper(block, composer, ComposerUtils.stableKey(7));
            return unit;
      }
   }

   /**
    * A context menu's items (holder.contentState.items), one label a line in the theme's text
    * style, on the menu surface; restarts through ComposableDispatcher kind 0.
    */
   public static void render(ContentHolder holder, ValueSupplier onDismiss, ContentOptions options, Theme theme, Scope3 composer, int changed, int defaults) {
      composer.startRestartGroup(-1191930158);
      Modifier surface = Modifiers.background(EmptyModifier.INSTANCE, TextColor.surface, Shapes.RECTANGLE);
      // With no theme the lines get a null style instead of failing.
      Object style = theme != null ? theme.textStyle : null;
      UiPrimitives.column(surface, (kotlin.jvm.functions.Function2) (c, f) -> {
         // Each item becomes one Text line; String.valueOf turns a null item into the text "null".
         for (Object item : holder.contentState.items) {
            Texts.Text(String.valueOf(item), Modifiers.padding(EmptyModifier.INSTANCE, 12f), TextColor.onBackground, 0L, null, 0L, 0L, 0,
                  false, 0, 0, null, style, (Composer) c, 0, 0, 131066);
         }
         return Unit.INSTANCE;
      }, composer);
      RecordHolder scope = composer.endRestartGroup();
      // endRestartGroup can return null, and then no dispatcher is installed and nothing can
      // restart this call.
      if (scope != null) {
         scope.updater = new ComposableDispatcher(holder, onDismiss, options, theme, changed, defaults);
      }
   }
}
