/*
 * Mention text field that hands its drop-down, filter and loading state to a MentionPresenter peer
 * obtained from its dependency component. The constructor injects once and then builds the peer.
 * Every override that needs the presenter goes through ensurePeer, which builds it on first use,
 * so the peer exists even if those methods run before onFinishInflate. The presenter owns the
 * popup window and the suggestion list, and showDropDown sizes and places that popup below this
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Filter;
import android.widget.PopupWindow;

import com.google.android.libraries.social.sharekit.comments.MentionMultiAutoCompleteTextView;

public final class PlusMentionAutoComplete extends MentionMultiAutoCompleteTextView implements ComponentHolder, PeerAware {
    public MentionPresenter peer;
    private ViewComponentManager componentManager;
    private Context parentContext;
    private boolean injected;

    public PlusMentionAutoComplete(WrappedContext context) {
        super(context);

        // The flag keeps the injector from running more than once for this view.
        if (!this.injected) {
            this.injected = true;
            ((PlusMentionAutoComplete_GeneratedInjector) generatedComponent()).injectPlusMentionAutoComplete();
        }

        initPeer();
    }

    private MentionPresenter ensurePeer() {
        initPeer();
        return peer;
    }

    private void initPeer() {
        // The presenter is built only once; later calls return at once.
        if (this.peer == null) {
            MentionPresenterHost mentionPresenterHost;
            try {
                mentionPresenterHost = (MentionPresenterHost) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ViewBinder2 guard = new ViewBinder2(this, 0);
            // The guard is held while the presenter is built and is released once that finishes,
            // whether or not a presenter comes back.
            CallbackStack.push(guard);
            try {
                this.peer = mentionPresenterHost.getPresenter();
            } finally {
                CallbackStack.popExpected(guard);
            }
            // Links the presenter back to this view before the context check below.
            this.peer.mentionView = this;
            // Unwrap the context until a component or peer boundary is reached.
            Context context;
            for (context = getContext(); context instanceof ContextWrapper && !(context instanceof ComponentHolder)
                    && !(context instanceof ActivityComponentManager) && !(context instanceof WrappedContext); context = ((ContextWrapper) context)
                    .getBaseContext()) {}
            // The walk stops at the first context that is not a wrapper or that is a component
            // holder, activity component manager or WrappedContext. Only an
            // ActivityComponentManager is accepted; otherwise the exception carries a message
            // naming this view.
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final void dismissDropDown() {
        MentionPresenter mentionPresenter = ensurePeer();
        // After dismissing, the content view is cleared so that the popup stops holding the
        // suggestion view.
        mentionPresenter.popup.dismiss();
        mentionPresenter.popup.setContentView(null);
    }

    @Override
    public final void setSearchQuery(String str) {
        ensurePeer().suggestions.setQuery(str);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    @Override // unnamed.PeerAware
    public final Object getPeer() {
        // Unlike ensurePeer, this never builds the presenter; it throws if none exists yet.
        if (this.peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void setLoading(boolean z) {
        ensurePeer().suggestions.setLoading(z);
    }

    @Override // android.widget.AutoCompleteTextView
    protected final Filter getFilter() {
        return ensurePeer().filter;
    }

    @Override // android.widget.AutoCompleteTextView
    public final boolean isPopupShowing() {
        return ensurePeer().popup.isShowing();
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent context is recorded only when ActivityUtil.isNotEnabled holds, and a later
        // attach must find the same host context or checkState fails.
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context activity = ActivityUtil.findHostContext(this);
            Context context = this.parentContext;
            Checks.checkState(context == null || context == activity, "onAttach called multiple times with different parent Contexts");
            this.parentContext = activity;
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }

    @Override
    protected final void performFiltering(CharSequence charSequence, int keyCode) {
        super.performFiltering(charSequence, keyCode);
    }

    @Override
    protected final void replaceText(CharSequence charSequence) {
        super.replaceText(charSequence);
    }

    @Override // android.widget.AutoCompleteTextView
    public final void showDropDown() {
        MentionPresenter mentionPresenter = ensurePeer();
        // Nothing is shown while the presenter reports its host as inactive.
        if (mentionPresenter.isHostActive()) {
            View view = mentionPresenter.suggestions.getAnchorView();
            // Without an anchor view there is nothing to show, so any open drop-down is dismissed.
            if (view == null) {
                mentionPresenter.view.dismissDropDown();
                return;
            }
            int maxAvailableHeight = mentionPresenter.popup.getMaxAvailableHeight(mentionPresenter.view, mentionPresenter.view.getDropDownVerticalOffset());
            mentionPresenter.suggestions.setMaxHeight(maxAvailableHeight);
            int height = view.getHeight();
            // A zero or oversized height falls back to the available maximum: with 600 available,
            // a height of 0 or 800 becomes 600, while 400 stays 400.
            if (height == 0 || height > maxAvailableHeight) {
                height = maxAvailableHeight;
            }
            // A hidden popup gets its content, width and height and is shown below the view at its
            // drop-down offsets; an open popup is only updated to the new position and size.
            if (!mentionPresenter.popup.isShowing()) {
                mentionPresenter.popup.setContentView(view);
                mentionPresenter.popup.setWidth(mentionPresenter.view.getWidth());
                mentionPresenter.popup.setHeight(height);
                mentionPresenter.popup.showAsDropDown(mentionPresenter.view, mentionPresenter.view.getDropDownHorizontalOffset(), mentionPresenter.view.getDropDownVerticalOffset());
                return;
            }
            mentionPresenter.popup.update(mentionPresenter.view, mentionPresenter.view.getDropDownHorizontalOffset(), mentionPresenter.view.getDropDownVerticalOffset(), mentionPresenter.view.getWidth(), height);
        }
    }

    @Override // unnamed.PeerAware
    public final Class getPeerClass() {
        return MentionPresenter.class;
    }
}
