package unnamed;

import java.util.List;

/** What a dialog shows: its title, text (or null) and choices, in the order the buttons show them. */
public final class DialogState {
    public final String title;
    public final String text;
    public final List<String> choices;

    public DialogState(String title, String text, List<String> choices) {
        this.title = title;
        this.text = text;
        this.choices = choices;
    }
}
