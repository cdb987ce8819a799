package com.google.android.apps.plus.oob;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.Intents;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

/**
 * The Out of Box dialog.
 */
public class OutOfBoxFragmentDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Returns a new instance of OutOfBoxFragmentDialog
     * @param oobView the OutOfBoxView providing the header and the footer buttons
     * @return the fragment
     */
    public static OutOfBoxFragmentDialog newInstance(Data.OutOfBoxView oobView) {
        Bundle args = new Bundle();
        // The view is kept in the arguments, so onCreateDialog and buildOutOfBoxRequest both read
        // it back under the "response" key.
        args.putSerializable("response", oobView);
        OutOfBoxFragmentDialog frag = new OutOfBoxFragmentDialog();
        frag.setArguments(args);
        return frag;
    }

    /** Returns a context themed like an {@link AlertDialog} */
    private Context alertDialogTheme() {
        // Creates a throwaway AlertDialog just to get its themed context. The plain Dialog and the
        // inflated buttons then share that theme.
        return new AlertDialog.Builder(getActivity()).create().getContext();
    }

    /*
     * When the dialog is displayed, add action buttons at the bottom
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Data.OutOfBoxView oobView =
                (Data.OutOfBoxView)getArguments().getSerializable("response");
        Data.OutOfBoxDialog oobDialog = oobView.getDialog();
        Context context = alertDialogTheme();
        Dialog dialog = new Dialog(context);

        // Set the title, or hide the title bar if there is no header
        if (oobDialog.hasHeader()) {
            dialog.setTitle(oobDialog.getHeader());
        } else {
            // Must run before setContentView below, because Android rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(R.layout.oob_dialog);

        if (oobDialog.hasText()) {
          TextView messageView = (TextView) dialog.findViewById(R.id.message);
          messageView.setText(oobDialog.getText());
        }

        ViewGroup buttonPanel = (ViewGroup) dialog.findViewById(R.id.buttonPanel);
        for (Data.OutOfBoxAction action : oobDialog.getActionList()) {
            // The panel is passed as the parent so the layout params resolve. attachToRoot is
            // false because the button is added explicitly below.
            Button button = (Button) LayoutInflater.from(context).inflate(
                    R.layout.oob_dialog_button, buttonPanel, false);
            button.setText(action.getText());
            // The tag carries the action to onClick.
            button.setTag(action);
            button.setOnClickListener(this);
            buttonPanel.addView(button);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The target fragment is cast to ActionCallback. It is used only by the default branch.
        ActionCallback callback =
                (ActionCallback)getTargetFragment();
        Data.OutOfBoxAction action = (Data.OutOfBoxAction)v.getTag();
        switch (action.getType()) {
          case BACK:
            dismiss();
            break;

          case URL:
            Intents.viewUrl(getActivity(), action.getUrl());
            break;

          case CLOSE:
            // CLOSE ends the whole hosting activity with RESULT_CANCELED, not just the dialog.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
            break;

          // Every other action type dismisses the dialog and hands a request to the target
          // fragment.
          default:
            dismiss();
            callback.sendOutOfBoxRequest(buildOutOfBoxRequest(action));
        }
    }

        /**
         * Builds a request from the current dialog's inputs and the selected action.
         * @param action The action the user selected to trigger the dialog answer.
         */
        private Network.OutOfBoxRequest buildOutOfBoxRequest(Data.OutOfBoxAction action) {
            Network.OutOfBoxRequest.Builder b = Network.OutOfBoxRequest.newBuilder();
            Data.OutOfBoxView oobView =
                    (Data.OutOfBoxView)getArguments().getSerializable("response");
            for (Data.OutOfBoxField f : oobView.getFieldList()) {
                if (f.hasInput()) {
                    // Inputs are taken from the view as stored in the arguments. Fields without an
                    // input are skipped.
                    b.addInput(f.getInput());
                }
            }
            // Only the action's type is sent. Its text and URL are not copied.
            b.setAction(Data.OutOfBoxAction.newBuilder().setType(action.getType()).build());
            return b.build();
        }
}
