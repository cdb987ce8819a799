/*
 * Callbacks that a people list's rows raise: a tap on a person, a tap on a special circle, taps
 * and long presses on the circles and add buttons (with the row's position), and a tap on a row
 * action.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.plus.views.PeopleListRowView;

/** What a people list does with the clicks on its rows (PeopleListRowView). */
public interface PeopleRowListener {
    void onPersonClicked(String personId, String contextId, Bundle extras);

    void onSpecialCircleClicked(String personId, boolean add);

    void onCirclesButtonClicked(String personId, String name, String contextId, int position);

    void onAddButtonClicked(String personId, String name, boolean inCircles, String contextId, int position);

    boolean onAddButtonLongClicked(String personId, String name, boolean inCircles, String contextId, int position);

    void onRowActionClicked(PeopleListRowView row, String contextId);
}
