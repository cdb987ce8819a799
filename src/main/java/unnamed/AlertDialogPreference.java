/*
 * Preference row that opens an alert dialog when clicked, with title, message, icon, button texts
 * and optional layout read from styled attributes. showDialog builds the dialog and gives
 * subclasses hooks through bindMessage, onPrepareDialogBuilder and needsInputMethod. Button clicks
 * only record which button was pressed; onDismiss turns that into a positive or not-positive call
 * to onDialogClosed. While the dialog is open the row sits in the store's rows list. A showing
 * dialog survives a state save through DialogSavedState and is reopened on restore.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class AlertDialogPreference extends ActionItem implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    private AlertDialogBuilder builder;
    private final Drawable icon;
    public int layoutResource;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public int clickedButton;
    private final CharSequence messageText;
    public CharSequence title;
    private Dialog dialog;

    public AlertDialogPreference(Context context, int i) {
        super(context, null, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, AttrIds.attrsSwitch, i, 0);
        // Falls back to defaultTitle when the attribute is unset.
        this.title = obtainStyledAttributes.getString(3);
        if (this.title == null) {
            this.title = this.defaultTitle;
        }
        this.messageText = obtainStyledAttributes.getString(2);
        this.icon = obtainStyledAttributes.getDrawable(0);
        this.positiveText = obtainStyledAttributes.getString(5);
        this.negativeText = obtainStyledAttributes.getString(4);
        // Without the attribute the field's current value is kept, 0 by default, which makes
        // showDialog use a plain message instead of a custom view.
        this.layoutResource = obtainStyledAttributes.getResourceId(1, this.layoutResource);
        obtainStyledAttributes.recycle();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only an open dialog adds anything; otherwise the parent's state passes through
        // unchanged.
        if (this.dialog == null || !this.dialog.isShowing()) {
            return superState;
        }
        DialogSavedState dialogSavedState = new DialogSavedState(superState);
        dialogSavedState.showing = true;
        dialogSavedState.dialogState = this.dialog.onSaveInstanceState();
        return dialogSavedState;
    }

    public final void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    protected void bindMessage(View view) {
        int i;
        View findViewById = view.findViewById(2131428457);
        if (findViewById != null) {
            CharSequence charSequence = this.messageText;
            // An empty or null message hides the view (8 is View.GONE); otherwise it is shown (0
            // is View.VISIBLE) and, if it is a TextView, gets the text.
            if (TextUtils.isEmpty(charSequence)) {
                i = 8;
            } else {
                i = 0;
                if (findViewById instanceof TextView) {
                    ((TextView) findViewById).setText(charSequence);
                }
            }
            if (findViewById.getVisibility() != i) {
                findViewById.setVisibility(i);
            }
        }
    }

    @Override
    protected final void onClickPreference() {
        // Stops a second click from stacking another dialog over one that is already open.
        if (this.dialog == null || !this.dialog.isShowing()) {
            showDialog(null);
        }
    }

    @Override
    protected void onRestoreSavedState(Parcelable parcelable) {
        // The exact class is compared, so a subclass's own saved-state type falls through to super
        // unchanged.
        if (parcelable == null || !parcelable.getClass().equals(DialogSavedState.class)) {
            super.onRestoreSavedState(parcelable);
            return;
        }
        DialogSavedState dialogSavedState = (DialogSavedState) parcelable;
        super.onRestoreSavedState(dialogSavedState.getSuperState());
        if (dialogSavedState.showing) {
            showDialog(dialogSavedState.dialogState);
        }
    }

    protected final void showDialog(Bundle bundle) {
        Context context = this.context;
        // Starts as BUTTON_NEGATIVE (-2), so a dismissal with no button click, such as back or
        // touching outside, is reported as not positive.
        this.clickedButton = -2;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
        alertDialogBuilder.setTitle(this.title);
        alertDialogBuilder.setIcon(this.icon);
        alertDialogBuilder.setPositiveButton(this.positiveText, this);
        alertDialogBuilder.setNegativeButton(this.negativeText, this);
        this.builder = alertDialogBuilder;
        View inflate = this.layoutResource != 0 ? LayoutInflater.from(alertDialogBuilder.getContext()).inflate(this.layoutResource, null) : null;
        if (inflate != null) {
            bindMessage(inflate);
            this.builder.setView(inflate);
        } else {
            this.builder.setMessage(this.messageText);
        }
        // Runs after the default buttons are set, so a subclass can replace or clear them.
        onPrepareDialogBuilder(this.builder);
        PreferenceStore preferenceStore = this.store;
        // Registers this row in the shared rows list while its dialog is open. The list is created
        // lazily and the contains check keeps one entry per row; onDismiss removes it under the
        // same lock.
        synchronized (preferenceStore) {
            if (preferenceStore.rows == null) {
                preferenceStore.rows = new ArrayList();
            }
            if (!preferenceStore.rows.contains(this)) {
                preferenceStore.rows.add(this);
            }
        }
        Dialog create = this.builder.create();
        this.dialog = create;
        if (bundle != null) {
            // The saved dialog state is applied after create and before show, so the restored
            // dialog appears with its earlier contents.
            create.onRestoreInstanceState(bundle);
        }
        if (needsInputMethod()) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which brings up the keyboard for subclasses
            // that edit text.
            create.getWindow().setSoftInputMode(5);
        }
        create.setOnDismissListener(this);
        create.show();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PreferenceStore preferenceStore = this.store;
        synchronized (preferenceStore) {
            if (preferenceStore.rows != null) {
                preferenceStore.rows.remove(this);
            }
        }
        // Cleared before the callback, so onClickPreference can open a fresh dialog afterwards.
        this.dialog = null;
        // -1 is BUTTON_POSITIVE; any other last click, or none, gives false.
        onDialogClosed(this.clickedButton == -1);
    }

    protected void onDialogClosed(boolean z) {
    }

    protected void onPrepareDialogBuilder(AlertDialogBuilder alertDialogBuilder) {
    }

    protected boolean needsInputMethod() {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only records the button; the outcome is acted on later in onDismiss.
        this.clickedButton = i;
    }
}
