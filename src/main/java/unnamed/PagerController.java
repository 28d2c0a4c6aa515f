package unnamed;

/** {@link PagerState} under the name a pager's focus handling moves it by. */
public class PagerController extends PagerState {
    public PagerController(int pageCount) {
        super(pageCount);
    }
}
