/*
 * Handles a tap on a multi-choice dialog list. It copies the row's checked state from the list
 * view into the params' checked-items array, when that array exists, then reports the position and
 * state to the params' checkbox listener, passing dialogHolder.callback as the dialog.
 */
package unnamed;

import android.support.v7.app.AlertController$RecycleListView;
import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
  final AlertParams dialogController;
  final AlertController$RecycleListView listView;
  final AlertDialogController dialogHolder;

  public ListItemClickListener(AlertParams alertParams, AlertController$RecycleListView recycleListView, AlertDialogController alertDialogController) {
    this.dialogController = alertParams;
    this.listView = recycleListView;
    this.dialogHolder = alertDialogController;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    boolean[] checkedItems = this.dialogController.mCheckedItems;
    if (checkedItems != null) {
      // The list view's state is read after the tap, so it already reflects the toggle. The array
      // must have more than position entries, or this throws ArrayIndexOutOfBoundsException.
      checkedItems[position] = this.listView.isItemChecked(position);
    }
    this.dialogController.mOnCheckboxClickListener.onClick(this.dialogHolder.callback, position, this.listView.isItemChecked(position));
  }
}
