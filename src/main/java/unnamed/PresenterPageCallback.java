package unnamed;

/**
 * Hands a people load to its presenter: case 2 to a SelectionPresenter, which rebuilds its
 * selection map; case 3 to a LoaderPresenter, which keeps the observer and passes the load on to
 * its page listener.
 */
public final class PresenterPageCallback implements PeopleCallback {
    private final Object owner;
    private final int caseNumber;

    public PresenterPageCallback(SelectionPresenter owner, int caseNumber) {
        this.owner = owner;
        this.caseNumber = caseNumber;
    }

    public PresenterPageCallback(LoaderPresenter owner, int caseNumber) {
        this.owner = owner;
        this.caseNumber = caseNumber;
    }

    @Override
    public final void onPeopleLoaded(PeopleListObserver observer) {
        if (caseNumber == 2) {
            SelectionPresenter presenter = (SelectionPresenter) owner;
            presenter.observer = observer;
            presenter.refreshMap();
            return;
        }
        LoaderPresenter presenter = (LoaderPresenter) owner;
        presenter.presenterView = observer;
        presenter.pageLoader.onPeopleLoaded(observer);
    }

    @Override
    public final void onFinished() {
        if (caseNumber == 3) {
            ((LoaderPresenter) owner).pageLoader.onFinished();
        }
    }
}
