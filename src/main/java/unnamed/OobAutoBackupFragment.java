package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.InstantUpload;

/**
 * The out-of-box step that offers auto backup (the upload of new camera photos): a check box, on
 * at first, and the note on mobile uploads when the arguments ask for it ("show_mobile_tos").
 * Continue saves the choice in the instant upload settings and tells the step's
 * OobAutoBackupListener; "not now" goes on without changing them.
 */
public final class OobAutoBackupFragment extends Fragment {
    private CheckBox checkBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oob_auto_backup_fragment, container, false);
        checkBox = (CheckBox) view.findViewById(R.id.oob_auto_backup_checkbox);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("show_mobile_tos")) {
            view.findViewById(R.id.oob_auto_backup_mobile_tos).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.oob_auto_backup_continue).setOnClickListener(v -> {
            EsAccount account = (EsAccount) getActivity().getIntent().getParcelableExtra("account");
            InstantUpload.enableInstantUpload(getActivity(), account, checkBox.isChecked());
            listener().onContinue();
        });
        view.findViewById(R.id.oob_auto_backup_not_now).setOnClickListener(v -> listener().onCancel());
        return view;
    }

    private OobAutoBackupListener listener() {
        return ComponentRegistry.get(getActivity(), OobAutoBackupListener.class);
    }
}
