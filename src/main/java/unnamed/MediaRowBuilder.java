package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The items of a home rail of films or series, chosen by kind from the state: 0 the featured
 * items, 1 the recently added films, 2 the recently added series (all of the HomeContent), 3 the
 * state's own list of series. Each item is a poster card (RailComponents.titledSection) with its
 * name, poster and year; a click hands the item to {@code onClick}. Items are keyed by their id,
 * so a rail keeps its focus when the list changes.
 */
public final class MediaRowBuilder extends ValueCallback {
    public final ComposeFunction onClick;

    public MediaRowBuilder(MutableState state, ComposeFunction onClick, byte kind) {
        super(state, kind);
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope) {
        List items;
        switch (kind) {
            case 0:
                items = ((HomeContent) state.getValue()).featuredItems;
                break;
            case 1:
                items = ((HomeContent) state.getValue()).recentFilms;
                break;
            case 2:
                items = ((HomeContent) state.getValue()).recentSeries;
                break;
            default:
                items = (List) state.getValue();
                break;
        }
        FilmRowBuilder.posterCards((ListItemsScope) scope, items, onClick);
        return Unit.INSTANCE;
    }
}
