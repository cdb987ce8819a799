/*
 * Lays out a square stream header: a clickable row, a subtitle that joins the member count and the
 * mode text, an expandable body and a list of sort options. initViews, run from onFinishInflate,
 * creates the child views once and wires them to onClick. updateSubtitle, rebuildItems,
 * updateVisibility and the click paths all dereference views, so they need initViews to have run
 * first and must not run after unbind clears it. Clicks go to listener when one is set, and the
 * expand toggle falls back to updating the body itself.
 */
package com.google.android.libraries.social.squares.stream;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.List;

import unnamed.BaseViewGroup;
import unnamed.CallbackSpan;
import unnamed.ClickableMovementMethod;
import unnamed.CompoundDrawableHelper;
import unnamed.HeaderItem;
import unnamed.HeaderListener;
import unnamed.HeaderViews;
import unnamed.InteractionLogger;
import unnamed.MemberCountClickHandler;
import unnamed.PaddingUtils;
import unnamed.SortItemClickListener;
import unnamed.StringBuilderPool;
import unnamed.Unbindable;
import unnamed.ActionSpec;
import unnamed.ThemeProvider;
import unnamed.VisualElementTags;

/**
 * Header view of a square stream with an expandable body and a list of sort options.
 */
public final class SquareStreamHeaderView extends BaseViewGroup
    implements View.OnClickListener, ThemeProvider, Unbindable {

    /**
     * Receives clicks on the header's buttons.
     */
    public HeaderListener listener;

    /**
     * Inflates the sort item views in rebuildItems, using this view's context.
     */
    private final LayoutInflater inflater;

    /**
     * Picks the subtitle text in updateSubtitle: 0 and 1 each select a string, and any other value
     * adds none.
     */
    public int mode;

    /**
     * Flipped by expand clicks in onClick. updateExpandButton reads it for the icon and the
     * description, and updateVisibility reads it for the divider.
     */
    public boolean expanded = false;

    /**
     * Set only by updateVisibility. While it is false the expand button is hidden, and expand
     * clicks flip expanded without touching any view.
     */
    private boolean hasContent = false;

    public int badgeCount;

    public TextView titleView;

    /**
     * Member count for the subtitle. At zero the count text is left out and applyHeaderSpan adds
     * no clickable span.
     */
    public int totalCount;

    /**
     * Sort options shown in the header.
     */
    public List<HeaderItem> items;

    /**
     * Index into items that rebuildItems marks with a drawable. When showAll is false it is the
     * only item shown, so an index outside items shows none.
     */
    public int selectedIndex = 0;

    /** Child views of the header, created by initViews. */
    public HeaderViews views;

    /**
     * Hold preference for showing either all header items or just the selected one.
     */
    public boolean showAll = false;

    /**
     * Static, so the first instance built reads the color and every later instance in the process
     * reuses it.
     */
    private static boolean resourcesLoaded = false;

    private static int highlightColor;

    public SquareStreamHeaderView(Context context) {
        super(context);
        if (!resourcesLoaded) {
            resourcesLoaded = true;
            highlightColor = getResources().getColor(2131362183);
        }
        inflater = LayoutInflater.from(getContext());
    }

    public SquareStreamHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!resourcesLoaded) {
            resourcesLoaded = true;
            highlightColor = getResources().getColor(2131362183);
        }
        inflater = LayoutInflater.from(getContext());
    }

    public SquareStreamHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!resourcesLoaded) {
            resourcesLoaded = true;
            highlightColor = getResources().getColor(2131362183);
        }
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * The null check makes repeat calls do nothing, so the listeners and the padding change are
     * applied once per set of views. After unbind sets views to null, the next call builds a fresh
     * set.
     */
    public void initViews() {
        if (views == null) {
            views = new HeaderViews(this);
            views.memberContainer.singleLine = true;
            views.viewPostsButton.setOnClickListener(this);
            views.actionButton.setOnClickListener(this);
            views.expandButton.setOnClickListener(this);
            views.infoButton.setOnClickListener(this);
            views.subtitle.setTextColor(highlightColor);
            views.subtitle.setMovementMethod(ClickableMovementMethod.getInstance());
            views.headerRow.setOnClickListener(this);
            views.squareImage.setPlaceholderDrawable((Drawable) null);
            PaddingUtils.applyPadding(getContext(), views.actionButton, 7,
                views.actionButton.getPaddingLeft(),
                views.actionButton.getPaddingBottom());
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Views are built here because the inflated children are in place by this callback. The
        // fading edge length is given in pixels.
        initViews();
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(50);
    }

    /**
     * Update the subtitle of the square header.
     */
    public void updateSubtitle() {
        StringBuilder stringBuilder = StringBuilderPool.obtain();
        int singleSubtitleResourceId;

        switch (mode) {
            case 0:
                singleSubtitleResourceId = 2131428622;
                break;
            case 1:
                singleSubtitleResourceId = 2131428623;
                break;
            default:
                singleSubtitleResourceId = 0;
                break;
        }

        // Example: with totalCount 1234 in mode 0, the text is the plural string with the count
        // formatted as 1,234 in an English locale, then " - ", then the mode 0 string. In mode 2
        // the separator and the mode text are left out, and with a zero count in mode 2 the empty
        // subtitle is hidden.
        if (totalCount != 0) {
            NumberFormat numberFormat = NumberFormat.getIntegerInstance();
            String formattedMemberCount = numberFormat.format(totalCount);
            stringBuilder.append(
                getResources().getQuantityString(2131886110,
                    totalCount,
                    formattedMemberCount));

            if (singleSubtitleResourceId != 0) {
                stringBuilder.append(" - ");
            }
        }

        if (singleSubtitleResourceId != 0) {
            stringBuilder.append(getResources().getString(singleSubtitleResourceId));
        }
        String subtitle = StringBuilderPool.recycleToString(stringBuilder);
        if (TextUtils.isEmpty(subtitle)) {
            views.subtitle.setVisibility(GONE);
        } else {
            views.subtitle.setVisibility(VISIBLE);
            views.subtitle.setText(subtitle);
        }
    }

    /**
     * Makes the part of the subtitle before " - " clickable, or removes that span again.
     */
    public final void applyHeaderSpan(boolean hasSpan) {
        // Works on the text already shown, so it must run after updateSubtitle. Converting the
        // text to a String drops any earlier span, which is how the false branch removes it.
        String subtitle = views.subtitle.getText().toString();
        // The span ends at the first " - ", or at the end when the subtitle holds only the count
        // (a mode without a text), as updateSubtitle writes them.
        if (hasSpan && totalCount > 0) {
            CallbackSpan span = new CallbackSpan(new MemberCountClickHandler(this));
            SpannableStringBuilder builder = new SpannableStringBuilder(subtitle);
            int countEnd = subtitle.indexOf(" - ");
            builder.setSpan(span, 0, countEnd < 0 ? subtitle.length() : countEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            views.subtitle.setText(builder);
        } else {
            views.subtitle.setText(subtitle);
        }
    }

    /**
     * Clears the container and re-inflates the items. With three items, selectedIndex 1 and
     * showAll false, only item 1 is added; with showAll true all three are added and item 1 gets
     * the other drawable. Each item's listener carries its own index.
     */
    public void rebuildItems() {
        views.sortItemContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            if (showAll || i == selectedIndex) {
                TextView item =
                    (TextView) inflater.inflate(2130969064,
                        views.sortItemContainer, false);
                item.setText(items.get(i).toString());
                views.sortItemContainer.addView(item);
                if (i == selectedIndex) {
                    CompoundDrawableHelper.setRelativeDrawables(item, 0, 0,
                        showAll ? 2130838693 : 2130838672, 0);
                }
                item.setOnClickListener(new SortItemClickListener(this, i));
            }
        }
    }


    public final void updateVisibility() {
        // Any one of these counts as content: description text, member views, a visible status
        // view or a visible view posts button. The divider shows only when the header is both
        // expanded and has content.
        hasContent = !TextUtils.isEmpty(views.descriptionText.getText())
            || views.memberContainer.getChildCount() > 0
            || views.statusView.getVisibility() == VISIBLE
            || views.viewPostsButton.getVisibility() == VISIBLE;

        updateExpandButton();
        views.contentDivider.setVisibility((!expanded || !hasContent) ? GONE : VISIBLE);
    }

    /**
     * Updates the visibility/clicks of the button for showing/hiding the body of the header,
     * according to the content displayed.
     */
    private void updateExpandButton() {
        views.expandButton.setVisibility(hasContent ? VISIBLE : GONE);
        if (hasContent) {
            views.expandButton.setImageResource(expanded ? 2130838751
                : 2130838754);
            views.expandButton.setContentDescription(
                expanded ? getResources().getString(2131427804)
                    : getResources().getString(2131427803));
        }
    }

    /**
     * Hides the extra text of the header.
     */
    public final void hideExtraText() {
        views.extraText.setText(null);
        views.extraText.setMovementMethod(null);
        views.extraText.setVisibility(GONE);
    }

    @Override
    public final void unbind() {
        // Clears the listener and every click listener that initViews set.
        listener = null;
        if (views != null) {
            views.squareImage.unbind();
            views.headerRow.setOnClickListener(null);
            views.viewPostsButton.setOnClickListener(null);
            views.infoButton.setOnClickListener(null);
            views.statusView.setVisibility(GONE);
            views.expandButton.setOnClickListener(null);
            views.actionButton.setOnClickListener(null);
            // Runs before views is nulled because it reads views.subtitle. It also drops the span,
            // whose click handler refers back to this view.
            applyHeaderSpan(false);
            hideExtraText();
        }
        views = null;
    }

    @Override
    public final ActionSpec getVisualElement() {
        return new ActionSpec(VisualElementTags.SQUARE_HEADER);
    }

    @Override
    public final void onClick(View view) {
        // Two view ids toggle expansion. The three button ids below are handled only when a
        // listener is set, and each one is logged after its listener call.
        int viewId = view.getId();

        if (viewId == 2131689946
            || viewId == 2131690924) {
            // expanded flips even when there is no content, so the next toggle that does find
            // content starts from the flipped value.
            expanded = !expanded;

            if (hasContent) {
                // A listener takes over the update of the body and the button. Without one, the
                // view shows or hides headerBody and refreshes the button itself.
                if (listener != null) {
                    listener.onExpandChanged(expanded);
                } else {
                    updateExpandButton();
                    views.headerBody.setVisibility(expanded ? VISIBLE : GONE);
                }
            }

            InteractionLogger.log(this, 4);
        }

        if (listener != null) {
            if (viewId == 2131690939) {
                listener.onViewPostsClicked(views.viewPostsButton.target);
                InteractionLogger.log(views.viewPostsButton, 4);
            } else if (viewId == 2131690497) {
                listener.onActionClicked();
                InteractionLogger.log(views.actionButton, 4);
            } else if (viewId == 2131690940) {
                listener.onInfoClicked();
                InteractionLogger.log(views.infoButton, 4);
            }
        }
    }
}
