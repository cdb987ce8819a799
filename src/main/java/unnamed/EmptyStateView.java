/*
 * Controls an empty-state panel that shows either a loading indicator, a header with title,
 * subtitle, icon and action button, or a plain message, or is hidden altogether. The setters for
 * header, message and button store their values and write them to the views only after
 * onViewCreated has looked the views up. onViewCreated then replays all stored content. The
 * display state is stored on every call but applied only between onStart and onStop, and onStart
 * reapplies the latest state. The constructor registers the object with the registrar it is given.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class EmptyStateView implements StateListener, Attachable, ActivityAware, ObserverMarker, VisibilityHideListener {
    private View emptyRoot;
    private View contentContainer;
    private View loadingView;
    private TextView messageView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private Button actionButton;
    private String title;
    private String subtitle;
    private Drawable icon;
    private String message;
    private String buttonText;
    private ActionSpec buttonAction;
    /**
     * State codes: 1 loading, 2 hidden, 3 header content, 4 message. 0 is rejected. The initial
     * value of 1 means the first onStart shows loading.
     */
    private int state = 1;
    private boolean attached;
    private final ClickHandlerFactory clickWrapper;

    public EmptyStateView(ComponentRegistrar3 registrar, ClickHandlerFactory clickWrapper) {
        this.clickWrapper = clickWrapper;
        registrar.register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout must contain the platform empty id with the listed children; if it does not,
        // a lookup returns null and a later call through that reference throws.
        emptyRoot = view.findViewById(android.R.id.empty);
        contentContainer = emptyRoot.findViewById(R.id.empty_content_container);
        titleView = contentContainer.findViewById(R.id.empty_title);
        subtitleView = contentContainer.findViewById(R.id.empty_subtitle);
        iconView = contentContainer.findViewById(R.id.empty_icon);
        loadingView = emptyRoot.findViewById(R.id.empty_loading_progress);
        messageView = emptyRoot.findViewById(R.id.empty_message);
        actionButton = contentContainer.findViewById(R.id.empty_action_button);

        // The click handler goes through the factory's wrap before it is attached to the button.
        actionButton.setOnClickListener(clickWrapper.wrap(new EmptyStateActionHandler()));

        updateHeader();
        updateMessage();
        updateButton();
    }

    @Override
    public void setDisplayState(int state) {
        // Zero is rejected with NullPointerException before it can be stored.
        if (state == 0) {
            throw new NullPointerException();
        }
        // Stored even while hidden so the latest state is applied on the next onStart.
        this.state = state;
        applyState();
    }

    public void setHeader(String title, String subtitle, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        updateHeader();
    }

    public void setMessage(String message) {
        this.message = message;
        updateMessage();
    }

    public void setButton(String buttonText, ActionSpec buttonAction) {
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
        updateButton();
    }

    private void updateHeader() {
        // emptyRoot is only set in onViewCreated, so null means the views don't exist yet; the
        // stored values are written once they do.
        if (emptyRoot != null) {
            titleView.setText(title);
            subtitleView.setText(subtitle);
            // A null or empty subtitle removes its view from the layout instead of leaving a blank
            // line.
            subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
            iconView.setImageDrawable(icon);
        }
    }

    private void updateMessage() {
        if (emptyRoot != null) {
            messageView.setText(message);
        }
    }

    private void updateButton() {
        if (emptyRoot != null) {
            actionButton.setText(buttonText);
            // The button is hidden when its text is null or empty. A null action skips binding, so
            // any action bound earlier stays on the button.
            actionButton.setVisibility(TextUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
            if (buttonAction != null) {
                ViewUtils2.bindAction(actionButton, buttonAction);
            }
        }
    }

    private void applyState() {
        // Does nothing while hidden or before the view exists; onStart replays the stored state.
        if (!attached || emptyRoot == null) {
            return;
        }
        if (state == 0) {
            throw new NullPointerException();
        }
        // Maps state codes 1 to 4 onto cases 0 to 3. Any other value leaves the views unchanged.
        switch (state - 1) {
            case 0:
                emptyRoot.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
                return;
            case 1:
                emptyRoot.setVisibility(View.GONE);
                return;
            case 2:
                emptyRoot.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
                return;
            case 3:
                emptyRoot.setVisibility(View.VISIBLE);
                contentContainer.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        // attached must be set before applyState runs, or its early return would skip the update.
        attached = true;
        applyState();
    }

    @Override
    public void onStop() {
        // Later setDisplayState calls are only stored until the next onStart.
        attached = false;
    }
}
