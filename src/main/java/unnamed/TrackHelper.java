/*
 * Builds one property reference per name when the class loads, in the order of NAMES, so that
 * PROPERTIES[i] always describes NAMES[i].
 */
package unnamed;

/**
 * The delegated semantics properties (Kotlin's $$delegatedProperties of SemanticsPropertiesKt),
 * in declaration order; a semantics block names the property it sets by its index here.
 */
public final class TrackHelper {
    /**
     * Reordering, inserting or removing a name shifts the index of every later entry, so this
     * order must stay the one the semantics blocks use.
     */
    private static final String[] NAMES = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion",
            "focused", "isContainer", "isTraversalGroup", "isSensitiveData", "contentType", "contentDataType",
            "traversalIndex", "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag",
            "textSubstitution", "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange",
            "imeAction", "selected", "collectionInfo", "collectionItemInfo", "toggleableState", "isEditable",
            "maxTextLength", "customActions"};
    public static final KPropertyLike[] PROPERTIES = new KPropertyLike[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            String name = NAMES[i];
            // The getter signature comes from upper-casing the first letter, so paneTitle gives
            // getPaneTitle(Lunnamed/SemanticsReceiver;)Ljava/lang/Object;. Every name must be
            // non-empty, or charAt(0) throws.
            PROPERTIES[i] = new SyntheticPropertyReflection(null, TrackHelper.class, name,
                    "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "(Lunnamed/SemanticsReceiver;)Ljava/lang/Object;", 0);
        }
    }

    private TrackHelper() {
    }
}
