package unnamed;

/** Hands the answer of a people search (a ProtoMessageWithBytes) to the presenter that asked for it. */
public final class SearchResultCallback implements FutureCallback {
    private final PagePresenter presenter;
    private final Deferred query;
    private final int kind;

    public SearchResultCallback(PagePresenter presenter, Deferred query, int kind) {
        this.presenter = presenter;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.presenter.onSearchResults(this.query, ((ProtoMessageWithBytes) result).payload);
    }

    @Override
    public final void onFailure(Throwable failure) {
        this.presenter.onSearchFailed(this.query, failure);
    }
}
