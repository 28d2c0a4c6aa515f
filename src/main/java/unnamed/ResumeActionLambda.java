package unnamed;

/**
 * The featured resume card's actions: built (view model, item) it resumes where the user stopped;
 * built (item, view model) it plays from the beginning.
 */
public final class ResumeActionLambda implements Action {
    public final MainViewModel viewModel;
    public final FeaturedResume resume;
    public final boolean fromStart;

    public ResumeActionLambda(MainViewModel viewModel, FeaturedResume resume) {
        this.viewModel = viewModel;
        this.resume = resume;
        this.fromStart = false;
    }

    public ResumeActionLambda(FeaturedResume resume, MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.resume = resume;
        this.fromStart = true;
    }

    @Override
    public Object get() {
        HomeItem item = resume.entry.item;
        if (!fromStart) {
            viewModel.openRecent(item);
        } else if (item.watch != null) {
            viewModel.playLive(item.watch, true);
        } else {
            viewModel.openRecent(new HomeItem(item.key, item.title, item.subtitle, item.artwork, item.url, item.seriesId,
                    new Progress(0L, item.progress.duration), item.time, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
