/*
 * Sizes and tags a tile for creating a community. Each constructor gets a list item view from the
 * SpaceListItemViewFactory registered for the context, tags the tile with the create-square visual
 * element, and sends clicks through a ClickListenerAdapter back to this view's onClick. onMeasure
 * takes the full resolved width and derives the height from it, adding the factory view's footer
 * height.
 */
package com.google.android.libraries.social.squares.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.social.spaces.SpaceListItemView;

import unnamed.ActionSpec;
import unnamed.ClickListenerAdapter;
import unnamed.ComponentRegistry;
import unnamed.SpaceListItemViewFactory;
import unnamed.VisualElements;
import unnamed.ViewUtils2;

public final class CreateSquareView extends LinearLayout implements View.OnClickListener {
    private final SpaceListItemView spaceItemView;

    public CreateSquareView(Context context) {
        super(context);
        Context context2 = getContext();
        // The item view from the registered factory is kept only so onMeasure can read its
        // footerHeight.
        this.spaceItemView = ComponentRegistry.get(context2, SpaceListItemViewFactory.class).create(context2);
        ViewUtils2.setVisualElement(this, new ActionSpec(VisualElements.CREATE_SQUARE));
        // The adapter wraps this view as the listener. onClick here has an empty body, so a click
        // has no effect beyond what the adapter does.
        setOnClickListener(new ClickListenerAdapter(this));
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure measures the children first. The setMeasuredDimension call below then
        // replaces the tile's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize returns the spec's size for EXACTLY and AT_MOST. For UNSPECIFIED it returns
        // Integer.MAX_VALUE, and the height is then derived from that value.
        int resolvedWidth = resolveSize(Integer.MAX_VALUE, widthMeasureSpec);
        double width = resolvedWidth;
        // For example, a width of 1080 px with a footerHeight of 48 gives 607 + 48 = 655 px.
        int i = this.spaceItemView.footerHeight;
        // Height keeps a 16:9 ratio to the width, plus the list item's footer height.
        setMeasuredDimension(resolvedWidth, (int) (width * 0.5625d) + i);
    }

    /**
     * Performs the same setup as the single-argument constructor. All three constructors must stay
     * in step.
     */
    public CreateSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context context2 = getContext();
        this.spaceItemView = ComponentRegistry.get(context2, SpaceListItemViewFactory.class).create(context2);
        ViewUtils2.setVisualElement(this, new ActionSpec(VisualElements.CREATE_SQUARE));
        setOnClickListener(new ClickListenerAdapter(this));
    }

    public CreateSquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context context2 = getContext();
        this.spaceItemView = ComponentRegistry.get(context2, SpaceListItemViewFactory.class).create(context2);
        ViewUtils2.setVisualElement(this, new ActionSpec(VisualElements.CREATE_SQUARE));
        setOnClickListener(new ClickListenerAdapter(this));
    }
}
