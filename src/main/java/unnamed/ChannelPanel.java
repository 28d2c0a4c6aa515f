package unnamed;

import java.util.List;

/**
 * The player overlay's two panels under the names the controls box calls them: playingPanel is
 * PlayerOverlayKt.ChannelInfoPanel, controlsPanel PlayerOverlayKt.ProgramInfoPanel (its callbacks
 * taken as suppliers and run as actions).
 */
public final class ChannelPanel {
    private ChannelPanel() {
    }

    public static void playingPanel(ChannelDetail detail, int position, int total, List programs, TrackGroupSet tracks, Composer composer, int changed) {
        PlayerOverlayKt.ChannelInfoPanel(detail, position, total, programs, tracks, composer, changed);
    }

    public static void controlsPanel(ChannelDetail detail, int fallbackNumber, List programs, boolean playing, ValueSupplier onBack, ValueSupplier onPrevious,
            ValueSupplier onNext, ValueSupplier onPlayPause, ValueSupplier onToolLeft, ValueSupplier onToolRight, ValueSupplier onToolMiddle, Composer composer, int changed) {
        PlayerOverlayKt.ProgramInfoPanel(detail, fallbackNumber, programs, playing, action(onBack), action(onPrevious), action(onNext), action(onPlayPause),
                action(onToolLeft), action(onToolRight), action(onToolMiddle), composer, changed);
    }

    private static Action action(ValueSupplier supplier) {
        return supplier instanceof Action ? (Action) supplier : supplier::get;
    }
}
