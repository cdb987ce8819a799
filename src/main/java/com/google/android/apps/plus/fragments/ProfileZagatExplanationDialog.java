/*
 * Shows an untitled dialog built from a layout, whose OK button closes it: onCreate picks the
 * style, onCreateView inflates the layout and registers this fragment as the button's click
 * listener, and onClick dismisses the dialog.
 */
package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.plus.R;

/**
 * The profile zagat explanation dialog.
 */
public class ProfileZagatExplanationDialog extends DialogFragment implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The style is set here because DialogFragment applies it when it builds its dialog, which
        // happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.ProfileLocalZagatExplanationDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zagat_explanation_dialog, container);
        Button okButton = (Button) view.findViewById(R.id.hint_ok);
        okButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View arg0) {
        this.dismiss();
    }
}
