/*
 * Three-argument callback whose byte key picks one of eight bodies. Key 0 builds a clickable
 * modifier, key 4 measures and lays out a child with a minimum height, and the rest emit
 * composable rows (one title/subtitle row or setting items) through the passed composer. Every
 * branch uses owner: passed into the call it makes, or in key 4 read for the height.
 */
package unnamed;
import kotlin.Unit;

public final class ScreenLambda implements FloatCallbackFunction {
    /**
     * Set once at construction; 0 to 6 select a case in invoke, and any other value falls to the
     * default Profiles row.
     */
    public final byte key;
    public final ValueSupplier owner;

    public ScreenLambda(ValueSupplier owner, byte b) {
        this.key = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte key = this.key;
        ValueSupplier owner = this.owner;
        Unit unit = Unit.INSTANCE;
        // Stays 0 unless key 4 finds a specified minimum height.
        int i = 0;
        switch (key) {
            case 0:
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Outer replace group, closed just before returning; each path below opens and
                // closes its own nested group so the groups stay balanced.
                composer.startReplaceGroup(-756081143);
                Transformer2 transformer2 = (Transformer2) composer.consume(LocalsHolder.DEFAULT_FACTORY);
                DataSource dataSource = null;
                // With a Transformer2 from the local, no DataSource is made and null is passed on;
                // otherwise one DataSource is remembered so the same instance survives
                // recompositions.
                if (transformer2 != null) {
                    composer.startReplaceGroup(-1604682242);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object remembered = composer.rememberedValue();
                    // The sentinel marks an empty slot, so the DataSource is created only on the
                    // first composition and reused afterwards.
                    if (remembered == CompositionEmpty.sentinel) {
                        remembered = new DataSource();
                        composer.updateRememberedValue(remembered);
                    }
                    dataSource = (DataSource) remembered;
                    composer.endGroup(false);
                }
                Modifier clickableModifier = CollectionFactory.clickable(EmptyModifier.instance, dataSource, transformer2, true, owner);
                composer.endGroup(false);
                return clickableModifier;
            case 1:
                ContentScope contentScope = (ContentScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                contentScope.getClass();
                // Bit 0 and the pair of bits 0 and 4 of the flags feed shouldExecute: for 16, 16 &
                // 17 equals 16 and gives false, while 0 or 17 give true; when it says no, the
                // group is skipped.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Localizer picks between the French and English text; the trailing painter
                    // content is a SeeAllContent with key 3 wrapping the same owner.
                    RailComponents.titleSubtitleRow(Localizer.localized("Composez votre accueil", "Build your home screen"), Localizer.localized("Ajoutez vos chaînes préférées en favori (appui long sur une chaîne) : elles apparaîtront ici avec ce qu'elles diffusent.", "Add your preferred channels to favourites (long press on a channel): they will appear here with what they are showing."), null, ComposeHelpers2.rememberPainter(-1535065863, new SeeAllContent(owner, (byte) 3), (Scope3) composer2), (Scope3) composer2, 3072, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ContentScope contentScope2 = (ContentScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                contentScope2.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The setting rows in this and the later cases share one shape: only the label
                    // and icon differ, with owner passed along.
                    AppTheme.SwitchSettingItem(Localizer.localized("Retour", "Back"), null, false, ButtonIcons.back, false, owner, composer3, 0, 22);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ContentScope contentScope3 = (ContentScope) p1;
                Composer composer4 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                contentScope3.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AppTheme.SwitchSettingItem(Localizer.localized("Lire les conditions générales de vente", "Read the terms of sale"), null, false, ButtonIcons.terms, false, this.owner, composer4, 0, 22);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                MeasuringScope scope = (MeasuringScope) p1;
                Measurable measurable = (Measurable) p2;
                OffsetKey offsetKey = (OffsetKey) p3;
                // owner supplies the minimum height in dp; NaN counts as unspecified and leaves i
                // at 0, otherwise it is rounded to whole pixels.
                float minHeight = ((DpValue) owner.get()).value;
                long constraintsValue = offsetKey.value;
                if (!DpValue.areEqual(minHeight, Float.NaN)) {
                    i = scope.roundToPx(minHeight);
                }
                // The pixel height goes through constrainHeight against the incoming constraints
                // and is then written into a copy of them; for example, a 48 dp minimum at density
                // 2 gives 96 px before clamping.
                MeasuredContent measured = measurable.measure(OffsetKey.copyDefault(offsetKey.value, 0, 0, ConstraintUtils.constrainHeight(i, constraintsValue), 0, 11));
                int width = measured.width;
                int height = measured.height;
                PlaceableLambda placer = new PlaceableLambda(measured, (byte) 12);
                // Reports the child's measured width and height as the layout size and leaves
                // placement to PlaceableLambda with key 12.
                return scope.layout(width, height, MeasureAlignment.none, placer);
            case 5:
                ContentScope contentScope4 = (ContentScope) p1;
                Composer composer5 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                contentScope4.getClass();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    AppTheme.SwitchSettingItem(Localizer.localized("Ajouter une source", "Add a source"), null, false, ButtonIcons.add, false, owner, composer5, 0, 22);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ContentScope contentScope5 = (ContentScope) p1;
                Composer composer6 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                contentScope5.getClass();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    AppTheme.SwitchSettingItem(Localizer.localized("Catégories visibles", "Visible categories"), null, false, ButtonIcons.categories, false, this.owner, composer6, 0, 22);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Catches every key not matched above, not only 7.
            default:
                ContentScope contentScope6 = (ContentScope) p1;
                Composer composer7 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                contentScope6.getClass();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    AppTheme.SwitchSettingItem(Localizer.localized("Profils", "Profiles"), null, false, ButtonIcons.profiles, false, owner, composer7, 0, 22);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
