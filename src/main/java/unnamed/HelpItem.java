package unnamed;

import java.util.Collection;

/**
 * The trailing switch of a notification-topic row (a composable lambda): checked while the state's
 * enabled topics hold the topic; a click turns the topic on or off there and through
 * PremiumViewModel.setEnabled (ActionHandler2 kind 15).
 */
public final class HelpItem implements ComposeFunction {
    public final String topic;
    public final PremiumViewModel viewModel;
    public final SettingState enabled;

    public HelpItem(String topic, PremiumViewModel viewModel, SettingState enabled, byte kind) {
        this.topic = topic;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object value = enabled.getValue();
            boolean on = value instanceof Collection && ((Collection<?>) value).contains(topic);
            ImageScaling.switchControl(on, new ActionHandler2((byte) 15, viewModel, enabled, topic), null, false, UiHelpers.checkboxColors(TextColor.ACCENT, TextColor.ON_ACCENT, c), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
