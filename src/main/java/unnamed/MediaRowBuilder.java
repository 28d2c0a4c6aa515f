package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The items of a home rail, chosen by kind from the state: 0 the featured programmes (a card with
 * title, start time and image), 1 the recently added films, 2 the recently added series (all of the
 * HomeContent), 3 the state's own list of series. A film or series is a poster card
 * (RailComponents.titledSection) with its name, poster and year; a click hands the item to {@code onClick}. Items are keyed by their id,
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
                List programmes = ((HomeContent) state.getValue()).featuredItems;
                ((ListItemsScope) scope).renderItems(programmes.size(), null, null, (Function4) (itemScope, index, composer, flags) -> {
                    Programme programme = (Programme) programmes.get((Integer) index);
                    RailComponents.labeledCard(programme.title, Icons.formatTimeOfDay(programme.start), programme.icon, null, 180.0f,
                            null, null, () -> onClick.invoke(programme), (Scope3) composer, 0, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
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
