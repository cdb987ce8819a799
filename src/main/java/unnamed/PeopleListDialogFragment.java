package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the people and circles of an audience under a title: arguments "people_list_title" and
 * "audience" (an AccountController2), as DisplayAudienceMixin's callback gives them.
 */
public final class PeopleListDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        AccountController2 audience = (AccountController2) arguments.getParcelable("audience");
        List names = new ArrayList();
        if (audience != null) {
            for (EntityId person : audience.entities) {
                // A person without a display name is shown by the id the audience names.
                names.add(TextUtils.isEmpty(person.name) ? person.id : person.name);
            }
            for (CircleInfo circle : audience.circles) {
                names.add(circle.name);
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(arguments.getString("people_list_title"))
                .setItems((CharSequence[]) names.toArray(new CharSequence[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
