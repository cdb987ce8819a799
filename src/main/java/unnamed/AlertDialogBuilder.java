/*
 * Collects the settings of an alert dialog in an AlertParams object and turns them into an
 * AlertDialog2 in one pass. Each setter only records values on params, so setters may be called in
 * any order and repeated, with the last call winning. Nothing reaches a dialog until create()
 * runs. create() builds a fresh AlertDialog2 with the stored theme, copies each recorded value
 * into its AlertDialogController, and wires list adapters and click listeners. show2() is create()
 * followed by show(), so every call produces a new dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertController$RecycleListView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

public class AlertDialogBuilder {
	/**
	 * Shared holder of everything the setters record; create() reads it, and getContext() returns
	 * its themed context.
	 */
	public final AlertParams params;
    /**
     * Theme id passed to AlertDialog2 in create(). For the one-argument constructor this is the id
     * already resolved from 0; for the other it is the raw themeResId.
     */
    private final int theme;

	public AlertDialogBuilder(Context context) {
        // Resolves the default theme first and passes the resolved id on, so the two-argument
        // constructor resolves it once more.
        this(context, AlertDialog2.resolveDialogTheme(context, 0));
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        // Wraps the caller's context in the resolved theme. The getText lookups in the int setters
        // and the context handed to list adapters all come from this themed context.
        this.params = new AlertParams(new ContextThemeWrapper(context, AlertDialog2.resolveDialogTheme(context, themeResId)));
		theme = themeResId;
    }

    public final Context getContext() {
        return this.params.mContext;
    }

    public final void setTitle(CharSequence charSequence) {
        this.params.mTitle = charSequence;
    }

    public final void setMessage(CharSequence charSequence) {
        this.params.mMessage = charSequence;
    }

    public final void setIcon(Drawable drawable) {
        this.params.mIcon = drawable;
    }

    public final void setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mPositiveButtonText = charSequence;
        alertParams.mPositiveButtonListener = onClickListener;
    }

    public final void setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mNegativeButtonText = charSequence;
        alertParams.mNegativeButtonListener = onClickListener;
    }

    public final void setCancelable(boolean cancelable) {
        this.params.mCancelable = cancelable;
    }

    /**
     * Storing a view clears any layout id, so at most one of the two body sources is kept.
     */
    public final void setView(View view) {
        AlertParams alertParams = this.params;
        alertParams.mView = view;
        alertParams.mViewLayoutResId = 0;
    }

    /**
     * The opposite of setView: it drops a stored view so create() uses this id instead. An id of 0
     * leaves no body at all.
     */
    public final void setViewLayoutResource(int layoutResId) {
        AlertParams alertParams = this.params;
        alertParams.mView = null;
        alertParams.mViewLayoutResId = layoutResId;
    }

    /**
     * Shares mOnClickListener with setSingleChoiceItems and setAdapter, so the last of those calls
     * decides the click listener.
     */
    public final void setItems(CharSequence[] charSequenceArr, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mItems = charSequenceArr;
        alertParams.mOnClickListener = onClickListener;
    }

    /**
     * Marks the list as multi-choice, and this flag is never reset. create() then builds a
     * CheckedListAdapter over mItems and ignores any adapter from setAdapter. checkedItems is
     * stored as given, not copied.
     */
    public final void setMultiChoiceItems(CharSequence[] charSequenceArr, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mItems = charSequenceArr;
        alertParams.mOnCheckboxClickListener = onMultiChoiceClickListener;
        alertParams.mCheckedItems = checkedItems;
        alertParams.mIsMultiChoice = true;
    }

    /**
     * checkedItem becomes the controller's selectedPosition in create(). The single-choice flag
     * also picks the single-choice row layout and the single choice mode.
     */
    public final void setSingleChoiceItems(CharSequence[] charSequenceArr, int checkedItem, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mItems = charSequenceArr;
        alertParams.mOnClickListener = onClickListener;
        alertParams.mCheckedItem = checkedItem;
        alertParams.mIsSingleChoice = true;
    }

    /**
     * A supplied adapter is used in place of mItems in create(), unless the list is multi-choice.
     */
    public final void setAdapter(ListAdapter listAdapter, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mAdapter = listAdapter;
        alertParams.mOnClickListener = onClickListener;
    }

    /**
     * Stored as mCustomTitleView. When it is non-null, create() skips the title and icon entirely.
     */
    public final void setCustomView(View view) {
        this.params.mCustomTitleView = view;
    }

    /**
     * Applies params in a fixed order: title area, message, buttons, list, body view, then cancel
     * and key behaviour. Values left null or 0 are skipped, so an untouched builder yields a
     * dialog with only the theme and cancel settings.
     */
    public AlertDialog2 create() {
        AlertDialog2 alertDialog = new AlertDialog2(this.params.mContext, this.theme);
        AlertParams alertParams = this.params;
        AlertDialogController alertController = alertDialog.mAlert;
        View view = alertParams.mCustomTitleView;
        if (view != null) {
            alertController.contentView = view;
        } else {
            CharSequence charSequence = alertParams.mTitle;
            if (charSequence != null) {
                alertController.setTitle(charSequence);
            }
            Drawable drawable = alertParams.mIcon;
            // The icon view is updated only if the controller already has one; otherwise only the
            // icon and checkedItemIndex fields are set.
            if (drawable != null) {
                alertController.icon = drawable;
                alertController.checkedItemIndex = 0;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
            int i = alertParams.mIconId;
            // A nonzero mIconId overrides the drawable applied just above. The icon is cleared and
            // the id is stored in checkedItemIndex and shown by resource.
            if (i != 0) {
                alertController.icon = null;
                alertController.checkedItemIndex = i;
                ImageView imageView2 = alertController.iconView;
                if (imageView2 != null) {
                    if (i != 0) {
                        imageView2.setVisibility(View.VISIBLE);
                        alertController.iconView.setImageResource(alertController.checkedItemIndex);
                    } else {
                        imageView2.setVisibility(View.GONE);
                    }
                }
            }
        }
        CharSequence charSequence2 = alertParams.mMessage;
        // Stored on the controller and, if its message view already exists, pushed to it at once.
        if (charSequence2 != null) {
            alertController.message = charSequence2;
            TextView textView = alertController.messageView;
            if (textView != null) {
                textView.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = alertParams.mPositiveButtonText;
        if (charSequence3 != null) {
            // -1 and -2 are the platform's DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. A
            // button is added only when its text was set, so a listener without text is dropped.
            alertController.setButton(-1, charSequence3, alertParams.mPositiveButtonListener);
        }
        CharSequence charSequence4 = alertParams.mNegativeButtonText;
        if (charSequence4 != null) {
            alertController.setButton(-2, charSequence4, alertParams.mNegativeButtonListener);
        }
        // A list is built when either items or an adapter was given. The list view is inflated
        // from the layout id the controller keeps in buttonPanelResId.
        if (alertParams.mItems != null || alertParams.mAdapter != null) {
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) alertParams.mInflater.inflate(alertController.buttonPanelResId, null);
            ListAdapter listAdapter;
            if (alertParams.mIsMultiChoice) {
                listAdapter = new CheckedListAdapter(alertParams, alertParams.mContext, alertController.listLayoutResId, alertParams.mItems, recycleListView);
            } else {
                // Row layout for the array adapter: customViewResId for single-choice, iconResId
                // otherwise. When mAdapter is supplied, this layout goes unused.
                int itemLayout = alertParams.mIsSingleChoice ? alertController.customViewResId : alertController.iconResId;
                listAdapter = alertParams.mAdapter;
                if (listAdapter == null) {
                    listAdapter = new CharSequenceArrayAdapter(alertParams.mContext, itemLayout, alertParams.mItems);
                }
            }
            alertController.adapter = listAdapter;
            alertController.selectedPosition = alertParams.mCheckedItem;
            // Only one item listener is attached. mOnClickListener takes precedence, and the
            // checkbox listener is used only when there is no plain listener.
            if (alertParams.mOnClickListener != null) {
                recycleListView.setOnItemClickListener(new DialogItemClickListener(alertParams, alertController));
            } else if (alertParams.mOnCheckboxClickListener != null) {
                recycleListView.setOnItemClickListener(new ListItemClickListener(alertParams, recycleListView, alertController));
            }
            // 1 and 2 are ListView's CHOICE_MODE_SINGLE and CHOICE_MODE_MULTIPLE; a plain list
            // keeps its default mode.
            if (alertParams.mIsSingleChoice) {
                recycleListView.setChoiceMode(1);
            } else if (alertParams.mIsMultiChoice) {
                recycleListView.setChoiceMode(2);
            }
            alertController.listView = recycleListView;
        }
        View view2 = alertParams.mView;
        // The setters keep at most one of these set. In either case hasCustomTitle ends up false.
        if (view2 != null) {
            alertController.customView = view2;
            alertController.checkedItem = 0;
            alertController.hasCustomTitle = false;
        } else {
            int i2 = alertParams.mViewLayoutResId;
            if (i2 != 0) {
                alertController.customView = null;
                alertController.checkedItem = i2;
                alertController.hasCustomTitle = false;
            }
        }
        alertDialog.setCancelable(this.params.mCancelable);
        // Touching outside the dialog cancels it only when the dialog is cancelable.
        if (this.params.mCancelable) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are always set to null; only a key listener is carried over
        // from params, and only when present.
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = this.params.mOnKeyListener;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    public final void setMessage(int messageId) {
        AlertParams alertParams = this.params;
        // Resolved through the themed context at call time; a later setMessage(CharSequence)
        // simply overwrites the text.
        alertParams.mMessage = alertParams.mContext.getText(messageId);
    }

    public final void setTitle(int titleId) {
        AlertParams alertParams = this.params;
        alertParams.mTitle = alertParams.mContext.getText(titleId);
    }

    public final void setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        // Same as the CharSequence overload, after resolving textId through the themed context.
        alertParams.mPositiveButtonText = alertParams.mContext.getText(textId);
        this.params.mPositiveButtonListener = onClickListener;
    }

    public final void setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.mNegativeButtonText = alertParams.mContext.getText(textId);
        this.params.mNegativeButtonListener = onClickListener;
    }

    public final void show2() {
        // Builds a new dialog on each call; the builder is left as it was and can be reused.
        create().show();
    }
}
