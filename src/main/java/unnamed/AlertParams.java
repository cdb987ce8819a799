/*
 * A plain holder whose fields an AlertDialogBuilder fills and then reads back when it makes its
 * dialog; nothing checks the fields or orders how they are set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/** What an AlertDialogBuilder collects before it makes its dialog. */
public final class AlertParams {
  public final Context mContext;
  public final LayoutInflater mInflater;
  public int mIconId;
  public Drawable mIcon;
  public CharSequence mTitle;
  public View mCustomTitleView;
  public CharSequence mMessage;
  public CharSequence mPositiveButtonText;
  public DialogInterface.OnClickListener mPositiveButtonListener;
  public CharSequence mNegativeButtonText;
  public DialogInterface.OnClickListener mNegativeButtonListener;
  /**
   * Dialogs can be cancelled unless the builder turns this off.
   */
  public boolean mCancelable = true;
  public DialogInterface.OnKeyListener mOnKeyListener;
  public CharSequence[] mItems;
  public ListAdapter mAdapter;
  public DialogInterface.OnClickListener mOnClickListener;
  public View mView;
  public int mViewLayoutResId;
  public boolean[] mCheckedItems;
  public boolean mIsMultiChoice;
  public boolean mIsSingleChoice;
  /** The checked row of a single-choice list; -1 for none. */
  public int mCheckedItem = -1;
  public DialogInterface.OnMultiChoiceClickListener mOnCheckboxClickListener;

  public AlertParams(Context context) {
    mContext = context;
    // The inflater is taken once from the same context, ready for any custom view or list layout
    // the dialog needs.
    mInflater = LayoutInflater.from(context);
  }
}
