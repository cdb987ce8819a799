/*
 * Shows a clickable "create" tile whose height follows its width plus the footer height of a space
 * list item. Each constructor registers the view as its own click listener and gets a
 * SpaceListItemView from the factory in the component registry. A click is forwarded to the public
 * listener if one is set.
 */
package com.google.android.libraries.social.squares.impl.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.social.spaces.SpaceListItemView;

import unnamed.ComponentRegistry;
import unnamed.CreateSquareListener;
import unnamed.SpaceListItemViewFactory;

public final class CreateSquareView
        extends LinearLayout
        implements View.OnClickListener {

    /**
     * In this class only footerHeight is read from this view; it is never added as a child here.
     */
    private final SpaceListItemView listItemView;

    public CreateSquareListener listener;

    public CreateSquareView(Context context) {
        super(context);
        setOnClickListener(this);
        Context context2 = getContext();
        this.listItemView = ComponentRegistry.get(context2, SpaceListItemViewFactory.class).create(context2, null);
    }

    public CreateSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        Context context2 = getContext();
        this.listItemView = ComponentRegistry.get(context2, SpaceListItemViewFactory.class).create(context2, null);
    }

    public CreateSquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
        Context context2 = getContext();
        this.listItemView = ComponentRegistry.get(context2, SpaceListItemViewFactory.class).create(context2, null);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        double heightPerc = 0.5625;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Under EXACTLY or AT_MOST this resolves to the parent's width. For example, a width of
        // 320 px gives a height of 180 px plus the footer height.
        int width = resolveSize(0x7fffffff, widthMeasureSpec);
        this.setMeasuredDimension(width, this.listItemView.footerHeight + (int) (width * heightPerc));
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, a click does nothing.
        if (this.listener == null) {
            return;
        }
        this.listener.onCreateSquare();
    }
}
