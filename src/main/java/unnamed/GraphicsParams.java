package unnamed;

import java.util.List;

/** Another name of ChannelGroups, the three rails of the home content (HomeContent is one). */
public abstract class GraphicsParams extends ChannelGroups {
    protected GraphicsParams(List primary, List secondary, List tertiary) {
        super(primary, secondary, tertiary);
    }
}
