package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.views.OneProfileAboutContactInfoRowView;

/** Passes a tap on a contact row's value to the row's listener, with the row's kind. */
public final class ContactRowClickListener implements View.OnClickListener {
    private final OneProfileAboutContactInfoRowView row;

    public ContactRowClickListener(OneProfileAboutContactInfoRowView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        if (row.contactData != null) {
            CharSequence value = ((TextView) view).getText();
            row.contactData.onContactRowClicked(row.clickable, value == null ? null : value.toString());
        }
    }
}
