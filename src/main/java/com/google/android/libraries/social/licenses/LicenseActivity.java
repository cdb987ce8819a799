package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.text.Layout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.TaskRunnable2;

/**
 * Shows the text of one license that the app uses (the intent's "license_text", under the title
 * "license_title"). Across a restart it keeps the place that was read: the offset of the text at
 * the top of the screen, scrolled back to once the text is laid out (TaskRunnable2 case 7).
 */
public final class LicenseActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "license_title";
    public static final String EXTRA_TEXT = "license_text";
    private static final String STATE_OFFSET = "scroll_offset";

    private ScrollView scrollView;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        scrollView = new ScrollView(this);
        textView = new TextView(this);
        textView.setId(2131428332);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(getIntent().getStringExtra(EXTRA_TEXT));
        scrollView.addView(textView);
        setContentView(scrollView);
        if (savedInstanceState != null) {
            scrollView.post(new TaskRunnable2(this, savedInstanceState.getInt(STATE_OFFSET), scrollView, 7));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Layout layout = textView.getLayout();
        if (layout != null) {
            int line = layout.getLineForVertical(scrollView.getScrollY());
            outState.putInt(STATE_OFFSET, layout.getLineStart(line));
        }
    }
}
