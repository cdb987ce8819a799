package com.google.android.apps.plus.cards.socialpost;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.AuthorNameView;
import unnamed.InjectableRelativeLayout;
import unnamed.PeerAware;

/**
 * The author row of a post: avatar, names, source, location and time. Its peer, an AuthorNameView
 * that the component of the screen makes for it, inflates and binds the children.
 */
public final class MaterialAuthorNameAndSource extends InjectableRelativeLayout implements PeerAware {
    public AuthorNameView peer;

    public MaterialAuthorNameAndSource(Context context) {
        super(context);
    }

    public MaterialAuthorNameAndSource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The author row's peer, made by the view's component (AuthorViewProvider) when first asked. */
    @Override
    public final AuthorNameView getPeer() {
        if (this.peer == null) {
            this.peer = ((unnamed.AuthorViewProvider) generatedComponent()).getAuthorView();
        }
        return this.peer;
    }

    @Override
    public final Class getPeerClass() {
        return AuthorNameView.class;
    }
}
