package unnamed;

import java.util.Collection;

/**
 * The trailing switch of a notification-topic row (a composable lambda): checked while the state's
 * enabled categories (topic names or PushCategory entries) hold the topic; a click turns the topic
 * on or off through PremiumViewModel.setPushCategory.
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
            boolean on = value instanceof Collection
                    && (((Collection<?>) value).contains(topic) || ((Collection<?>) value).contains(new PushCategory(topic)));
            ImageScaling.switchControl(on, new ComposeFunction() {
                @Override
                public Object invoke(Object checked) {
                    viewModel.setPushCategory(topic, (Boolean) checked);
                    return kotlin.Unit.INSTANCE;
                }
            }, null, false, UiHelpers.checkboxColors(TextColor.ACCENT, TextColor.ON_ACCENT, c), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
