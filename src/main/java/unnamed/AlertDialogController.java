/*
 * Holds the state of an alert dialog (title, message, icon, list and up to three buttons) and
 * offers static helpers that pick, inflate and arrange its panels. The constructor reads layout
 * ids and a button-centering flag from the dialog theme. It also requests that the window have no
 * title bar, and Android only accepts that before the dialog's content is set. setTitle and
 * setButton store values on the controller, and setTitle also updates titleView once that view
 * exists. Each button's Message is obtained from a DialogButtonHandler built around the dialog
 * passed in.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class AlertDialogController {
    public Drawable icon;
    public Button negativeButton;
    public Message negativeButtonMessage;
    public CharSequence negativeButtonText;
    public Button positiveButton;
    public Message positiveButtonMessage;
    public CharSequence positiveButtonText;
    public Button neutralButton;
    public Message neutralButtonMessage;
    public CharSequence neutralButtonText;
    /**
     * Source of the Messages stored by setButton; it is built around the dialog given to the
     * constructor.
     */
    public final Handler handler;
    public final View.OnClickListener buttonClickListener;
    final int listLayoutResId;
    final int customViewResId;
    public View customView;
    public int checkedItem;
    public View contentView;
    public final Context context;
    public final int titleTemplateResId;
    final int buttonPanelResId;
    public NestedScrollView scrollView;
    public TextView titleView;
    public CharSequence title;
    public int checkedItemIndex;
    public boolean hasCustomTitle;
    public final boolean centerButtons;
    public final Dialog callback;
    public ListView listView;
    public TextView messageView;
    public CharSequence message;
    public final int panelLayoutResId;
    public final Window window;
    final int iconResId;
    public ImageView iconView;

    /**
     * The same dialog serves two roles: it is the target that DialogButtonHandler is built around,
     * and it is the window owner whose title feature is removed at the end.
     */
    public AlertDialogController(Context context, Dialog callback, Window window) {
        this.hasCustomTitle = false;
        // selectedPosition starts at -1, before any list position.
        this.selectedPosition = -1;
        this.checkedItemIndex = 0;
        this.buttonClickListener = new ClickHandler3(this, 1);
        this.context = context;
        this.callback = callback;
        this.window = window;
        handler = new DialogButtonHandler(callback);
        // Layout resource ids come from the dialog theme; each index below must match the
        // attribute order in StyleableAttributes.ALERT_DIALOG.
        TypedArray array = context.obtainStyledAttributes(null, StyleableAttributes.ALERT_DIALOG, 2130968622, 0);
        this.titleTemplateResId = array.getResourceId(0, 0);
        this.panelLayoutResId = array.getResourceId(2, 0);
        this.buttonPanelResId = array.getResourceId(4, 0);
        this.listLayoutResId = array.getResourceId(5, 0);
        this.customViewResId = array.getResourceId(7, 0);
        this.iconResId = array.getResourceId(3, 0);
        // Defaults to true when the theme does not set this attribute.
        this.centerButtons = array.getBoolean(6, true);
        array.getDimensionPixelSize(1, 0);
        array.recycle();
        // Android requires window features to be requested before the dialog's content is set. The
        // title is instead shown through titleView, which setTitle updates.
        callback.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Shows each indicator only while the view can still scroll that way; INVISIBLE keeps the layout
     * space.
     */
    public static void updateScrollIndicators(View scrollingView, View topIndicator, View bottomIndicator) {
        if (topIndicator != null) {
            topIndicator.setVisibility(true != scrollingView.canScrollVertically(-1) ? View.INVISIBLE : View.VISIBLE);
        }
        if (bottomIndicator != null) {
            bottomIndicator.setVisibility(true == scrollingView.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Walks the view tree depth-first, visiting children from last to first, and returns true at
     * the first view that reports itself as a text editor. A view that is neither an editor nor a
     * ViewGroup gives false, and so does an empty group.
     */
    static boolean canTextInput(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int i = viewGroup.getChildCount();
        while (i > 0) {
            i--;
            if (canTextInput(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gravity 1 is Gravity.CENTER_HORIZONTAL, and a weight of 0.5 gives the button a share of its
     * row's spare width. The cast throws ClassCastException if the button's layout params are not
     * LinearLayout params.
     */
    public static final void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    /**
     * Uses the custom panel when one is given and the default panel otherwise, inflating whichever
     * is chosen if it is still a ViewStub. When the custom panel wins, the default is removed from
     * its parent so that only one panel stays in the layout. Returns null when both are null.
     */
    public static final ViewGroup resolvePanel(View customPanel, View defaultPanel) {
        if (customPanel == null) {
            if (defaultPanel instanceof ViewStub) {
                defaultPanel = ((ViewStub) defaultPanel).inflate();
            }
            return (ViewGroup) defaultPanel;
        }
        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultPanel);
            }
        }
        View viewGroup = customPanel;
        if (viewGroup instanceof ViewStub) {
            viewGroup = ((ViewStub) viewGroup).inflate();
        }
        return (ViewGroup) viewGroup;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * whichButton follows DialogInterface: -3 is BUTTON_NEUTRAL, -2 is BUTTON_NEGATIVE, and every
     * other value, such as -1, fills the positive slot. A null listener stores a null Message, and
     * a repeated call for the same button replaces both its text and its message.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            // The Message carries whichButton as its what field and the listener as its obj field.
            message = this.handler.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        switch (whichButton) {
            case -3:
                this.neutralButtonText = text;
                this.neutralButtonMessage = message;
                return;
            case -2:
                this.negativeButtonText = text;
                this.negativeButtonMessage = message;
                return;
            default:
                this.positiveButtonText = text;
                this.positiveButtonMessage = message;
        }
    }

    int selectedPosition;

    ListAdapter adapter;
}
