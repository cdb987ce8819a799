package com.google.android.libraries.social.settings;

import android.content.Context;
import android.view.View;

import unnamed.IntentPreference;

/** A plain row of title and summary that remembers the row it is shown in. */
public class LabelPreference extends IntentPreference {
    /** The row it was last shown in. */
    public View view;

    public LabelPreference(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        this.view = view;
    }
}
