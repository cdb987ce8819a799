/*
 * When the dialog's button is clicked, hands the stored person id and name, circle ids, suggestion
 * id and action source to the people fragment to add the person to those circles, then has the
 * fragment refresh its state.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

/** The confirm button of the dialog that asks before a person is added to several circles. */
public final class AddPersonListener implements DialogInterface.OnClickListener {
  private final PeopleFragmentBase fragment;
  private final String personId;
  private final String personName;
  private final ArrayList<String> circleIds;
  private final String suggestionId;
  private final ActionSource source;

  public AddPersonListener(PeopleFragmentBase fragment, String personId, String personName,
      ArrayList<String> circleIds, String suggestionId, ActionSource source) {
    this.fragment = fragment;
    this.personId = personId;
    this.personName = personName;
    this.circleIds = circleIds;
    this.suggestionId = suggestionId;
    this.source = source;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is not checked, so any dialog button routed to this listener triggers the
    // add.
    fragment.addToCircle(personId, personName, circleIds, suggestionId, source);
    fragment.refreshState();
  }
}
