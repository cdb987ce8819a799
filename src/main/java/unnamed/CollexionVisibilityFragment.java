package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Lets the user choose who sees a collexion (or the post reshared to one): public, the account's
 * domain, private, or a custom audience, as the "collexion_visibility_type" bundle allows them
 * (VisibilityOptionsBuilder; the domain choice only where "restrict_to_domain" is set). OK hands a
 * listed choice to the listener through the selectedAcl* fields (name: the visibility's id,
 * description: its label), or asks it for the custom audience picker; Cancel tells it so.
 */
public final class CollexionVisibilityFragment extends Fragment {
    /** The ids (selectedAclName) of the listed visibilities, as the collexion editor names them. */
    static final String PUBLIC = "v.public";
    static final String DOMAIN = "v.domain";
    static final String PRIVATE = "v.private";
    private static final String CUSTOM = "v.custom";

    public VisibilityPickerListener listener;
    public String selectedAclName;
    public String selectedAclDescription;
    public boolean selectedAclDomainRestricted;
    private RadioGroup choices;

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        Bundle allowed = args.getBundle("collexion_visibility_type");
        if (allowed == null) {
            allowed = new VisibilityOptionsBuilder().useDefaults().args;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (args.getBoolean("show_quick_collect_header")) {
            TextView header = new TextView(context);
            header.setText(R.string.collexion_quick_collect_header);
            root.addView(header);
        }
        choices = new RadioGroup(context);
        if (allowed.getBoolean("allowPublic")) {
            addChoice(context, PUBLIC, R.string.people_public_circle);
        }
        if (allowed.getBoolean("allowDomain") && args.getBoolean("restrict_to_domain")) {
            addChoice(context, DOMAIN, R.string.people_domain_circle);
        }
        if (allowed.getBoolean("allowPrivate")) {
            addChoice(context, PRIVATE, R.string.private_audience_label);
        }
        // A new collexion takes one of the listed visibilities only.
        if (allowed.getBoolean("allowCustom") && !args.getBoolean("new_collexion")) {
            addChoice(context, CUSTOM, R.string.collexion_visibility_custom);
        }
        root.addView(choices);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onVisibilityCancelled();
            }
        });
        Button ok = new Button(context);
        ok.setText(R.string.ok);
        ok.setOnClickListener(view -> confirm());
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }

    private void addChoice(Context context, String id, int labelRes) {
        RadioButton button = new RadioButton(context);
        button.setId(View.generateViewId());
        button.setTag(id);
        button.setText(labelRes);
        choices.addView(button);
    }

    /** Takes the checked choice; with none checked the selection is left as it was. */
    private void confirm() {
        View checked = choices.findViewById(choices.getCheckedRadioButtonId());
        if (checked == null || listener == null) {
            return;
        }
        String id = (String) checked.getTag();
        if (CUSTOM.equals(id)) {
            listener.onCustomAudienceRequested();
            return;
        }
        selectedAclName = id;
        selectedAclDescription = ((RadioButton) checked).getText().toString();
        selectedAclDomainRestricted = DOMAIN.equals(id);
        listener.onVisibilityConfirmed();
    }
}
