/*
 * Fills a container view with an inflated avatar and side text, shows the text only when it has
 * content, and makes the whole container clickable once action options are bound. The constructor
 * inflates the layout and finds both child views, so later calls assume they exist. hide clears
 * the text and the click listener and removes the container from layout.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

/**
 * Helper class for populating and styling avatars with text on their side.
 */
public final class AvatarWithSideTextPresenter {

    public final AvatarView avatar;
    private final AvatarWithSideTextView container;
    private final TracingContext tracer;
    private final ClickHandlerFactory clickHandler;
    private final TextView textView;

    public AvatarWithSideTextPresenter(AvatarWithSideTextView container,
                                       TracingContext tracer, AvatarOptions avatarOptions,
                                       ClickHandlerFactory clickHandler, ActionExecutorComponent cardActionHandler) {
        this.container = container;
        this.tracer = tracer;
        this.clickHandler = clickHandler;

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflates straight into the container, so the avatar and text views are found below as
        // its descendants.
        inflater.inflate(2131624244, container, true);

        avatar = (AvatarView) container.findViewById(2131427561);
        avatar.c(avatarOptions);

        textView = (TextView) container.findViewById(2131429226);
        cardActionHandler.attach(container);
    }

    public final void hide() {
        setText(null);
        bindOptions(null);
        container.setVisibility(View.GONE);
    }

    public final void bindOptions(EntryList options) {
        if (options != null) {
            // Each bind creates a fresh event, so a click sends the options from the most recent
            // call.
            ActionOptionsEvent event =
                ActionOptionsEvent.create(options);
            container.setOnClickListener(
                tracer.wrapClickListener(
                    clickHandler.create(event),
                    "ButtonWithSideText click to send ActionsOptionsEvent."));
            // The theme's selectable item background gives the container click feedback; the
            // TypedArray must be recycled once the drawable has been read.
            TypedArray array =
                container
                    .getContext()
                    .obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            container.setBackground(array.getDrawable(0));
            array.recycle();
        } else {
            // Only the listener is cleared; a background set by an earlier bind stays in place.
            container.setOnClickListener(null);
        }
    }

    public final void setText(String text) {
        boolean isEmpty = TextUtils.isEmpty(text);
        textView.setText(text);
        // Null and empty text both hide the view, so it takes no space in the layout.
        textView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
