/*
 * Starts the editor in crop mode by setting cropMode before the parent's onCreate runs.
 */
package com.google.android.apps.plus.editor;

import android.os.Bundle;

public class PlusCropActivity extends PlusEditorActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        cropMode = true;
        super.onCreate(savedInstanceState);
    }

}
