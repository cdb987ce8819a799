package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.EsService;

import java.util.ArrayList;

/**
 * A screen of people or circles whose tasks report back through ResultCallbackHandler: it keeps
 * its activity, the source that its people actions are logged under, and the progress dialog that
 * a running task shows; it adds people to circles and shows its data again when a task ends.
 */
public abstract class PeopleFragmentBase extends BaseFragment {
  /** The activity the screen is attached to; null before attach. */
  public Activity activity;
  /** Where the people of this screen were found; null until known. */
  public ActionSource actionSource;
  /** The dialog shown while a task runs; null when none shows. */
  public ProgressDialog progressDialog;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      activity = (Activity) context;
    }
  }

  /** Shows the message in a progress dialog while a task runs, unless one shows already. */
  public void showProgressDialog(int messageResId) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context);
      progressDialog.setIndeterminate(true);
      progressDialog.setMessage(context.getString(messageResId));
      progressDialog.show();
    }
  }

  /** Dismisses the progress dialog, if one shows. */
  public void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /** Shows the screen's data again. */
  public abstract void refreshViews();

  /** Shows the screen again after a person's circles changed. */
  public void refreshState() {
    refreshViews();
  }

  /** Adds the person to the circles, for the signed-in account. */
  public void addToCircle(String personId, String personName, ArrayList<String> circleIds,
      String suggestionId, ActionSource source) {
    EsService.setCircleMembership(context, EsAccountsData.getActiveAccount(context), personId,
        personName, circleIds.toArray(new String[0]), new String[0]);
  }
}
