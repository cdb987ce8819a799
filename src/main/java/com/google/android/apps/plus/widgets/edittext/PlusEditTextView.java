/*
 * Connects an autocomplete text field to a MentionInputController peer. The overridden
 * autocomplete hooks cover filtering, the threshold, showing and dismissing the popup, token
 * replacement, selection changes and state save and restore. Each of them first ensures the peer
 * exists through requirePeer, then works on the peer's tokenizer, filter and pendingPosition.
 * initPeer obtains the peer once from the component entry point and links it back through
 * peer.editText. It also requires that unwrapping the view's context ends at an
 * ActivityComponentManager. performFiltering records the caret as pendingPosition, and replaceText
 * and onSelectionChanged later use it to find the token again.
 */
package com.google.android.apps.plus.widgets.edittext;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.QwertyKeyListener;
import android.util.AttributeSet;
import android.widget.Filter;

import unnamed.ActivityComponentManager;
import unnamed.ActivityUtil;
import unnamed.BaseMentionEditText;
import unnamed.CallbackStack;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.WrappedContext;
import unnamed.MentionControllerProvider;
import unnamed.MentionInputController;
import unnamed.PeerAware;
import unnamed.SocialUtils;
import unnamed.Utils;
import unnamed.ViewBinder2;

/**
 * Text field whose autocomplete behaviour is delegated to a MentionInputController peer, which is
 * created lazily and points back to this view through peer.editText.
 */
public final class PlusEditTextView extends BaseMentionEditText implements PeerAware {
    /**
     * Null until initPeer runs; getPeer throws while it is null, whereas the overridden hooks
     * create it on demand.
     */
    public MentionInputController peer;
    /** Whether the field is shown in its compact style, as its controller was made with. */
    public Boolean useCompactStyle;
    /** Whether tags can be typed into the field besides mentions. */
    public Boolean tagsSupported;
    /**
     * Host context recorded on the first attach while ActivityUtil.isNotEnabled holds; any later
     * attach must find the same one.
     */
    private Context attachedContext;

    @Deprecated public PlusEditTextView(Context context) {
        super(context);
        initPeer();
    }

    /**
     * Creates the peer on first use, so a hook that runs before onFinishInflate still gets a
     * controller.
     */
    private final MentionInputController requirePeer() {
        initPeer();
        return this.peer;
    }

    /**
     * Does nothing once peer is set; otherwise throws IllegalStateException when the entry point
     * is not a MentionControllerProvider or no activity host context is found.
     */
    private final void initPeer() {
        boolean hasHost = false;
        if (this.peer == null) {
            MentionControllerProvider mentionControllerProvider;
            try {
                mentionControllerProvider = (MentionControllerProvider) componentEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            // The view reference is pushed onto CallbackStack before the controller is requested.
            ViewBinder2 viewRef = new ViewBinder2(this, 4);
            CallbackStack.push(viewRef);
            boolean success = false;
            try {
                this.peer = mentionControllerProvider.getMentionController();
                success = true;
            } finally {
                // Popped here only when getMentionController throws; after a successful call the
                // reference is left on the stack.
                if (!success) {
                    CallbackStack.popExpected(viewRef);
                }
            }
            if (this.peer == null) {
                CallbackStack.popExpected(viewRef);
            }
            this.peer.editText = this;
            // Unwrap the context until the hosting component context is reached.
            Context context = getContext();
            // Stops at the first context that is not a ContextWrapper, or that is a
            // ComponentHolder or WrappedContext; only an ActivityComponentManager there counts as
            // a host.
            while ((context instanceof ContextWrapper) && !(context instanceof ComponentHolder) && !(context instanceof WrappedContext)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof ActivityComponentManager) {
                hasHost = true;
            }
            if (!hasHost) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final MentionInputController getPeer() {
        MentionInputController mentionInputController = this.peer;
        if (mentionInputController != null) {
            return mentionInputController;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final Class getPeerClass() {
        return MentionInputController.class;
    }

    @Override
    public final void dismissDropDown() {
        requirePeer().dismissPopup();
    }

    @Override
    public final boolean enoughToFilter() {
        return requirePeer().isTokenReady();
    }

    @Override
    public final Filter getFilter() {
        return requirePeer().filter;
    }

    /**
     * requirePeer is called only to force creation; the threshold is the shared MIN_QUERY_LENGTH
     * constant, not a per-view value.
     */
    @Override
    public final int getThreshold() {
        requirePeer();
        return MentionInputController.MIN_QUERY_LENGTH;
    }

    @Override
    public final boolean isPopupShowing() {
        return requirePeer().isPopupShowing();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A first attach always passes because attachedContext is still null; a second attach
        // under a different host context fails checkState.
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context findHostContext = ActivityUtil.findHostContext(this);
            Context context = this.attachedContext;
            boolean sameContext = context == null || context == findHostContext;
            Checks.checkState(sameContext, "onAttach called multiple times with different parent Contexts");
            this.attachedContext = findHostContext;
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable type throws
        // ClassCastException here.
        Bundle bundle = (Bundle) parcelable;
        MentionInputController requirePeer = requirePeer();
        Parcelable parcelable2 = bundle.getParcelable("PEER_SAVED_INSTANCE_STATE_KEY");
        SocialUtils.convertAllUrlSpans(requirePeer.editText2);
        // editText is this view, so this reaches the private superclass bridge below; calling the
        // override itself would recurse.
        requirePeer.editText.super$onRestoreInstanceState(parcelable2);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The superclass state is nested under "PEER_SAVED_INSTANCE_STATE_KEY", the same key
        // onRestoreInstanceState reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("PEER_SAVED_INSTANCE_STATE_KEY", requirePeer().editText.super$onSaveInstanceState());
        return bundle;
    }

    /**
     * Runs the superclass handling first, then keeps an open popup only while the token is ready,
     * the peer reports a selection and the new selection stays inside the token around
     * pendingPosition.
     */
    @Override
    protected final void onSelectionChanged(int i, int i2) {
        MentionInputController requirePeer = requirePeer();
        requirePeer.editText.super$onSelectionChanged(i, i2);
        if (requirePeer.editText2.isPopupShowing()) {
            if (!requirePeer.isTokenReady() || !requirePeer.hasSelection()) {
                requirePeer.dismissPopup();
                return;
            }
            int tokenStart = requirePeer.tokenizer.findTokenStart(requirePeer.editText2.getText(), requirePeer.pendingPosition);
            int tokenEnd = requirePeer.tokenizer.findTokenEnd(requirePeer.editText2.getText(), tokenStart);
            // Example: with the token spanning 5 to 9, a selection of 6 to 8 keeps the popup,
            // while 5 to 5 dismisses it because the start must be strictly after tokenStart.
            if (i > tokenStart && i2 <= tokenEnd) {
                return;
            }
            requirePeer.dismissPopup();
        }
    }

    /**
     * The token bounds come from the charSequence argument, but the text passed to the filter is
     * cut from editText2's current text.
     */
    @Override
    public final void performFiltering(CharSequence charSequence, int i) {
        MentionInputController requirePeer = requirePeer();
        if (requirePeer.editText2.enoughToFilter()) {
            // The caret is saved so replaceText later replaces this same token even if the caret
            // has moved.
            requirePeer.pendingPosition = requirePeer.editText2.getSelectionStart();
            int tokenStart = requirePeer.tokenizer.findTokenStart(charSequence, requirePeer.pendingPosition);
            int tokenEnd = requirePeer.tokenizer.findTokenEnd(charSequence, tokenStart);
            CharSequence subSequence = requirePeer.editText2.getText().subSequence(tokenStart, tokenEnd);
            Filter filter = requirePeer.filter;
            BaseMentionEditText editText = requirePeer.editText2;
            filter.filter(subSequence, editText);
            return;
        }
        // Without enough text the popup closes and the filter, when present, is run with null.
        requirePeer.dismissPopup();
        Filter filter2 = requirePeer.filter;
        if (filter2 != null) {
            filter2.filter(null);
        }
    }

    /**
     * Uses the pendingPosition saved by performFiltering, not the current caret, to find the token
     * being completed.
     */
    @Override
    public final void replaceText(CharSequence charSequence) {
        MentionInputController requirePeer = requirePeer();
        if (!requirePeer.hasSelection()) {
            requirePeer.dismissPopup();
            return;
        }
        requirePeer.editText2.clearComposingText();
        Editable text = requirePeer.editText2.getText();
        int tokenStart = requirePeer.tokenizer.findTokenStart(text, requirePeer.pendingPosition);
        int tokenEnd = requirePeer.tokenizer.findTokenEnd(text, tokenStart);
        // Records the original token text so QwertyKeyListener can undo the replacement on
        // backspace.
        QwertyKeyListener.markAsReplaced(text, tokenStart, tokenEnd,
                TextUtils.substring(text, tokenStart, tokenEnd));
        CharSequence terminateToken = requirePeer.tokenizer.terminateToken(charSequence);
        text.replace(tokenStart, tokenEnd, terminateToken);
        // Example: tokenStart 4 and a terminated token of length 5 put the caret at 9, just after
        // the inserted text.
        requirePeer.editText2.setSelection(tokenStart + terminateToken.length());
    }

    @Override
    public final void showDropDown() {
        requirePeer().showPopup();
    }

    /**
     * These inflation constructors do not create the peer; onFinishInflate or the first hook that
     * needs it does.
     */
    public PlusEditTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PlusEditTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public PlusEditTextView(WrappedContext contextProvider4) {
        super(contextProvider4);
        initPeer();
    }

    /**
     * Private bridges to the superclass, reached through peer.editText, so the controller's calls
     * skip this class's overrides.
     */
    private void super$onRestoreInstanceState(Parcelable p0) {
        super.onRestoreInstanceState(p0);
    }

    private Parcelable super$onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    private void super$onSelectionChanged(int p0, int p1) {
        super.onSelectionChanged(p0, p1);
    }
}
