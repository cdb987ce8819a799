package com.google.android.libraries.social.timingbreakdown.ui;

import android.widget.CursorAdapter;

import unnamed.BaseFragment;

/**
 * The list of recorded timing breakdowns; the rows come from its adapter's cursor, which is
 * cleared when the recordings are deleted (ResultCallbackHandler's default kind).
 */
public class TimingBreakdownFragment extends BaseFragment {
  public CursorAdapter adapter;
}
