package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "My list" button of a featured film in the source carousel (kind 3, the only one): puts the
 * film on the user's list, in the screen's coroutine scope (FavouriteToggle.addToList).
 */
public final class MyListAction implements ComposeFunction {
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final byte kind;

    public MyListAction(CoroutineScope scope, MainViewModel viewModel, byte kind) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        FavouriteToggle.addToList(scope, viewModel, ((FeaturedFilm) item).movie.info.id);
        return Unit.INSTANCE;
    }
}
