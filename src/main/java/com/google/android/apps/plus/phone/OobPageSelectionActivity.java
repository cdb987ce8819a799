/*
 * Out-of-box step that flags itself as the flow's first page in its constructor and shows the
 * page-selection layout.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import com.google.android.apps.plus.R;

import unnamed.BaseOobActivity;

public class OobPageSelectionActivity extends BaseOobActivity {

    public OobPageSelectionActivity() {
        pageConfig.isFirstPage = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oob_activity_page_selection);
    }

}
