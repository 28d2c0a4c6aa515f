package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The items of a rail of films given as a list (kind 5, the films of a search or a category): a
 * poster card for each, a click handing the film to {@code onClick} (see MediaRowBuilder).
 */
public final class FilmRowBuilder extends ValueCallback {
    public final List films;
    public final ComposeFunction onClick;

    public FilmRowBuilder(List films, ComposeFunction onClick, byte kind) {
        super(null, kind);
        this.films = films;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope) {
        posterCards((ListItemsScope) scope, films, onClick);
        return Unit.INSTANCE;
    }

    /**
     * Adds one poster card per item of {@code items} (VodItem, WatchEntry or SeriesEntry) to the rail's scope,
     * keyed "film-" or "series-" and the item's id.
     */
    static void posterCards(ListItemsScope scope, List items, ComposeFunction onClick) {
        Function1 key = i -> {
            Object item = items.get((Integer) i);
            return item instanceof SeriesEntry ? "series-" + ((SeriesEntry) item).id : "film-" + film(item).id;
        };
        Function4 content = (itemScope, index, composer, flags) -> {
            Object item = items.get((Integer) index);
            String name;
            String poster;
            Integer year;
            if (!(item instanceof SeriesEntry)) {
                VodItem film = film(item);
                name = film.name;
                poster = film.poster;
                year = film.year;
            } else {
                SeriesEntry series = (SeriesEntry) item;
                name = series.name;
                poster = series.cover;
                year = series.year;
            }
            ValueSupplier action = () -> onClick.invoke(item);
            RailComponents.titledSection(name, poster, 112.0F, year == null ? null : String.valueOf(year), action, (Scope3) composer, 0);
            return Unit.INSTANCE;
        };
        scope.renderItems(items.size(), key, null, content);
    }

    /** The film of a film item: a VodItem, or a WatchEntry's media. */
    static VodItem film(Object item) {
        return item instanceof WatchEntry ? ((WatchEntry) item).media : (VodItem) item;
    }
}
