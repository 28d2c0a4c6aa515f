package unnamed;

import java.util.List;

/**
 * Track selection parameters the candidates read: selection flags to ignore, preferred languages
 * (in order), preferred sample MIME types (in order), whether tracks beyond the renderer's
 * capabilities may be chosen, and the format support a track needs.
 */
public final class SelectionParameters {
    public final int ignoredSelectionFlags;
    public final FrozenList preferredLanguages;
    public final List<String> preferences;
    public final boolean exceedRendererCapabilities;
    public final int requiredSupport;

    public SelectionParameters(int ignoredSelectionFlags, FrozenList preferredLanguages, List<String> preferences,
            boolean exceedRendererCapabilities, int requiredSupport) {
        this.ignoredSelectionFlags = ignoredSelectionFlags;
        this.preferredLanguages = preferredLanguages;
        this.preferences = preferences;
        this.exceedRendererCapabilities = exceedRendererCapabilities;
        this.requiredSupport = requiredSupport;
    }
}
