/*
 * Builds a bottom-of-screen bar from a horizontal layout holding a message text and an action
 * button that starts hidden, then passes the layout and its parent to the TransientBar
 * constructor. make finds a parent from the given view, builds the views and sets the duration on
 * the new bar. setAction shows the button only when it has both text and a listener. Callback
 * turns the base class's untyped result into onResult with a MessageBar.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.apps.plus.R;

/**
 * A short message at the bottom of the screen, with at most one action; clicking the action
 * dismisses the bar.
 */
public final class MessageBar extends TransientBar {
    private final TextView messageView;
    private final Button actionView;

    private MessageBar(ViewGroup parent, LinearLayout content, TextView messageView,
            Button actionView) {
        super(parent, content);
        this.messageView = messageView;
        this.actionView = actionView;
    }

    public static MessageBar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public static MessageBar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        // Without a parent there is nothing to add the bar to, so this fails at once instead of
        // later.
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        LinearLayout content = new LinearLayout(parent.getContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setBackgroundColor(0xFF323232);
        // 14dp converted to pixels at the screen density: at density 2 this is 28px, giving a left
        // padding of 28 + 14 = 42px and 28px on the other sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
        content.setPadding(padding + padding / 2, padding, padding, padding);
        TextView message = new TextView(parent.getContext());
        message.setId(R.id.id_7f0b0778);
        message.setTextColor(Color.WHITE);
        message.setMaxLines(2);
        message.setEllipsize(TextUtils.TruncateAt.END);
        message.setText(text);
        // Width 0 with weight 1 lets the message fill whatever width the button leaves, so a long
        // text wraps or ellipsizes instead of pushing the button off the bar.
        content.addView(message, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button action = new Button(parent.getContext());
        action.setTextColor(0xFF80CBC4);
        action.setBackgroundColor(Color.TRANSPARENT);
        // Gone, not invisible, so the button takes no space until setAction shows it.
        action.setVisibility(View.GONE);
        content.addView(action, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MessageBar bar = new MessageBar(parent, content, message, action);
        bar.setDuration(duration);
        return bar;
    }

    /** Shows the action with the given text; a click runs the listener, then dismisses the bar. */
    public MessageBar setAction(int resId, View.OnClickListener listener) {
        CharSequence text = context.getText(resId);
        // An empty text or a null listener hides the button and clears its listener, so a later
        // call can remove an action set earlier.
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(v -> {
                listener.onClick(v);
                // The listener runs first, then the bar is dismissed with the action event.
                dismiss(DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public MessageBar setTextColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    /** A callback that is told of this bar. */
    public abstract static class Callback extends TransientBar.Callback {
        public void onResult(MessageBar bar, int event) {
        }

        @Override
        public void dispatchResult(Object bar, int event) {
            // The cast throws ClassCastException if the object passed is not a MessageBar.
            onResult((MessageBar) bar, event);
        }
    }
}
