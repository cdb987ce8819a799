/*
 * Handles a back press according to kind. Kinds 0 and 1 finish the target presenter's activity.
 * Kind 2 returns whatever OneUpStreamPresenter.dismissTopFragment returns. Any other value treats
 * target as a WebViewPeer: its web view steps back, or the activity finishes. Each constructor
 * takes one presenter type. Callers must pair it with the matching kind, or the cast in
 * onBackPressed throws ClassCastException.
 */
package unnamed;

public final class BackPressHandler implements BackPressCallback, BackPressDelegate {
    // Selects which kind of target this handler acts on.
    private final int kind;
    public final Object target;

    @Override
    public final boolean onBackPressed() {
        switch (kind) {
            case 0:
                ((ConsumerHomePresenter) this.target).activity.finish();
                return true;
            case 1:
                ((EditCommentPresenter) this.target).activity.finish();
                return true;
            case 2:
                return ((OneUpStreamPresenter) this.target).dismissTopFragment();
            default:
                {
                    WebViewPeer presenter = (WebViewPeer) this.target;
                    WebViewFragmentPeer peer = presenter.fragment.getPeer();
                    // -2 asks whether two steps back exist in the web view history. With fewer
                    // entries, the activity finishes instead of going back.
                    if (peer.webView.canGoBackOrForward(-2)) {
                        peer.webView.goBack();
                    } else {
                        presenter.activity.finish();
                    }
                    return true;
                }
        }
    }

    public BackPressHandler(EditCommentPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BackPressHandler(ConsumerHomePresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BackPressHandler(OneUpStreamPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public BackPressHandler(WebViewPeer target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
