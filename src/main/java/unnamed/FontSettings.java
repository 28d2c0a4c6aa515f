package unnamed;

import java.util.List;

/** The variation settings of a font (axis settings such as weight or width); empty for a plain font. */
public final class FontSettings {
    public final List<Object> settings;

    public FontSettings(List<Object> settings) {
        this.settings = settings;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSettings && ((FontSettings) o).settings.equals(settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}
