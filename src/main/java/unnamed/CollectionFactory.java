package unnamed;

/** Base of content holders; adds nothing of its own. Also the static effect calls of some screens. */
public abstract class CollectionFactory {
    /** The settings screen's back button label. */
    public static final ButtonLabel PANE_CONTENT = new ButtonLabel("Retour", "Back");


    /** The id of the profiles screen's "add a profile" tile, a profile not saved yet. */
    public static final String NEW_PROFILE_ID = "+new";

    /** The "add a profile" tile of the profiles screen: a profile with id "+new" that opens the editor empty. */
    public static Profile newProfileEntry() {
        return new Profile(0, NEW_PROFILE_ID, Localization.pick("Ajouter", "Add"), false);
    }

    /** The effects as some screens call them (see Effects). */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void disposableEffect(Object[] keys, Object effect, Composer composer) {
        Effects.disposableEffects(keys, effect, composer);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        Effects.launchedEffect2(key1, key2, block, composer);
    }

    public static void runEffect(Object key1, Object key2, Object block, Composer composer) {
        Effects.launchedEffect2(key1, key2, block, composer);
    }

    /** The scope the caller remembers (see Effects.createScope). */
    public static Object rememberScope(Composer composer) {
        return Effects.createScope(composer);
    }

    /** A list to build (kotlin's buildList). */
    /** kotlin's listOf(vararg): a fixed-size list of the items. */
    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    public static ListFactory newList() {
        return new ListFactory();
    }

    public static ListFactory newItemList() {
        return new ListFactory();
    }

    /** kotlin's buildList builder (kotlin.collections.builders.ListBuilder). */
    public static kotlin.collections.builders.ListBuilder createListBuilder() {
        return new kotlin.collections.builders.ListBuilder();
    }

    /** Ends building: builder turns read-only; kotlin hands back the builder itself (or its read-only empty one). */
    public static kotlin.collections.builders.ListBuilder build(kotlin.collections.builders.ListBuilder builder) {
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    /** A new list to collect items into (kotlin's buildList; see fromList). */
    public static ListAccumulator createList() {
        return new ListAccumulator();
    }

    /** Ends collecting into list: a read-only list of its items. */
    public static ItemList fromList(ListAccumulator list) {
        return build(list);
    }

    /** Ends building an {@link ItemList}: a read-only list of its items. */
    public static ItemList build(ItemList list) {
        return new ItemList(list);
    }

    /** Drops the waiting scopes of the current group's children at positions start to end (see Composer.invalidations). */
    public static void removeRange(int start, int end, java.util.Set invalidations) {
        Composer.current.removeInvalidations(start, end);
    }

    /**
     * Modifier.clickable as compiled code calls it: bits of {@code defaults} mark the arguments left
     * out; bit 0 the enabled flag (on by default). The label argument is not used by this kit.
     */
    /** A new coroutine scope for the caller to remember (see Effects.createScope). */
    public static kotlinx.coroutines.CoroutineScope createSessionProvider(Composer composer) {
        return Effects.createScope(composer);
    }

    /**
     * Modifier.clickable with an interaction source and an indication, which add nothing in this
     * kit: runs onClick on a click while enabled.
     */
    public static Modifier clickable(Combinable modifier, InteractionSource interactionSource, Object indication, boolean enabled,
            ValueSupplier onClick) {
        return Modifiers.clickable((Modifier) modifier, enabled, () -> onClick.get());
    }

    public static Modifier clickable(int defaults, ValueSupplier onClick, Combinable modifier, Object label, boolean enabled) {
        return Modifiers.clickable((Modifier) modifier, (defaults & 1) != 0 || enabled, () -> onClick.get());
    }

    /**
     * combinedClickable as the now-playing row calls it: the node takes the focus; Enter released
     * clicks (onClick), Enter held until it repeats long-clicks (onLongClick). Enabled by default.
     */
    public static Modifier dualClickable(Modifier modifier, ValueSupplier onLongClick, ValueSupplier onClick, int defaults) {
        return Modifiers.focusable(modifier, true).then(new SelectionElement(new SelectionState(true, null, onLongClick, onClick)));
    }

    /** kotlin's index-overflow failure of an indexed loop. */
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwIndexOverflow() {
        indexOverflow();
    }

    /** kotlin's listOf(element). */
    public static java.util.List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** kotlin's listOf(vararg) under the DAO's name. */
    public static java.util.List listOfAll(Object[] items) {
        return listOf(items);
    }

    /** kotlin's listOf(element): a read-only list of one item. */
    public static java.util.List listOf(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static java.util.List singletonList(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** The built, read-only copy of a filled list. */
    public static ItemList unmodifiable(ItemList list) {
        return ListFactory.copyOf(list);
    }

    public static java.util.List asList(Object[] items) {
        return listOf(items);
    }

    /** The built, read-only copy of a filled list (kotlin's build of buildList). */
    public static ItemList toImmutable(ItemList list) {
        return ListFactory.copyOf(list);
    }

    /** Ends a buildList: kotlin hands back the filled builder itself as the built list. */
    public static ListFactory copyOf(ListFactory list) {
        return list;
    }

    /** clickable as the rails name it (see clickable). */
    public static Modifier withClick(int defaults, ValueSupplier onClick, Combinable modifier, Object label, boolean enabled) {
        return clickable(defaults, onClick, modifier, label, enabled);
    }

    /**
     * Modifier.combinedClickable for the D-pad: focusable, clicked with Enter or the centre key,
     * long-clicked when the key is held until it repeats (see SelectionNode); bit 0 of defaults
     * is the enabled flag left at its default (on).
     */
    public static Modifier combinedClickable(Combinable modifier, ValueSupplier onLongClick, ValueSupplier onClick, int defaults) {
        return Modifiers.focusable((Modifier) modifier, true).then(new SelectionElement(new SelectionState(true, null, onLongClick, onClick)));
    }

    /** LaunchedEffect with three keys: block restarts when any of them changes. */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        Effects.launchedEffects(new Object[] {key1, key2, key3}, block, composer);
    }

    /** Records a channel event against the sink that receives it. */
    public static void record(ChannelSink sink, int flags, Object event) {
        sink.events.add(event);
    }

    /**
     * The channel's live stream playing in modifier's bounds (see InlinePlayer); muted plays it
     * silent. Bits of defaults leave arguments at their defaults: 4 muted (off), 8 the last flag,
     * the compiled slot of the player's controls, which this view does not show.
     */
    public static void playerView(Channel channel, Combinable modifier, boolean muted, boolean controls, Composer composer, int changed,
            int defaults) {
        boolean silent = (defaults & 4) == 0 && muted;
        composer.startReplaceGroup(0x506c5677);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new InlinePlayer((android.content.Context) composer.consume(AndroidLocals.CONTEXT));
            composer.updateRememberedValue(remembered);
        }
        InlinePlayer inline = (InlinePlayer) remembered;
        inline.play(channel.url, channel.headers, silent);
        // It pauses while the app is in the background, as the live player does (ContextEffect).
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.OWNER);
        disposableEffect(owner, new ContextEffect(owner, inline.player, (byte) 13), composer);
        ViewUtils.androidView(new ComposeFunction1() {
            @Override
            public Object invoke(Object context) {
                return inline.createView((android.content.Context) context);
            }
        }, modifier, null, composer, 0, 4);
        composer.endReplaceGroup(false);
    }

    /** The profiles screen's parts under its names (see ProfilesUi). */
    public static void renderProfile(Profile profile, boolean selected, boolean managing, Combinable modifier, boolean add, String badge,
            ValueSupplier onClick, Composer composer, int changed, int defaults) {
        ProfilesUi.profileTile(profile, selected, managing, modifier, add, badge, onClick, composer, changed, defaults);
    }

    /** renderProfile as the profile tile's restart lambda (ParamsInvoker) names it. */
    public static void compose(Profile profile, boolean selected, boolean managing, Combinable modifier, boolean add, String badge,
            ValueSupplier onClick, Composer composer, int changed, int defaults) {
        renderProfile(profile, selected, managing, modifier, add, badge, onClick, composer, changed, defaults);
    }

    public static void renderProfileEditor(Profile existing, boolean deletable, ValueSupplier onClose, FloatCallbackFunction onSave,
            Composer composer, int changed) {
        ProfilesUi.profileEditor(existing, deletable, onClose, onSave, composer, changed);
    }

    public static void showToggle(boolean wrongPin, ValueSupplier onDismiss, ComposeFunction onSubmit, Composer composer, int changed) {
        ProfilesUi.pinDialog(wrongPin, onDismiss, onSubmit, composer, changed);
    }

    public static void renderSection(boolean highlighted, Combinable modifier, ComposableContent content, Composer composer, int changed) {
        ProfilesUi.section(highlighted, modifier, content, composer, changed);
    }

    public static void TermsCheckbox(Profile profile, boolean checked, ValueSupplier onClick, Composer composer, int changed) {
        ProfilesUi.profileCheckbox(profile, checked, onClick, composer, changed);
    }
}
