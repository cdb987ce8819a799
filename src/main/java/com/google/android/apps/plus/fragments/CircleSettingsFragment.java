package com.google.android.apps.plus.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAnalyticsData;

/**
 * The stream settings of a circle (the arguments' "circle_id" and "circle_name"): whether its
 * posts show in the stream and how many, and whether they notify. A kind of stream that is no
 * circle (What's hot) leaves out the parts that it has not: the name, the "show posts" choice and
 * the notifications.
 */
public class CircleSettingsFragment extends BaseStreamSettingsFragment {
    private static String[] sVelocityOptions;
    private static int[] sVelocityValues;

    /** Whether the circle's name titles the screen. */
    protected boolean showName() {
        return true;
    }

    /** Whether the "show posts" (in your circles) choice shows. */
    protected boolean showYourCircles() {
        return true;
    }

    /** Whether the notifications choice shows. */
    protected boolean showSubscription() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sVelocityOptions == null) {
            sVelocityOptions = new String[] {
                    getString(R.string.circle_settings_amount_all),
                    getString(R.string.circle_settings_amount_more),
                    getString(R.string.circle_settings_amount_standard),
                    getString(R.string.circle_settings_amount_fewer)
            };
            sVelocityValues = new int[] {4, 3, 2, 1};
        }
        mVelocityOptions = sVelocityOptions;
        mVelocityValues = sVelocityValues;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!showYourCircles()) {
            view.findViewById(R.id.show_posts_section).setVisibility(View.GONE);
            view.findViewById(R.id.show_posts).setVisibility(View.GONE);
        }
        if (!showSubscription()) {
            view.findViewById(R.id.subscription_section).setVisibility(View.GONE);
            view.findViewById(R.id.subscribed).setVisibility(View.GONE);
            view.findViewById(R.id.subscribed_icon).setVisibility(View.GONE);
            view.findViewById(R.id.subscribe_label).setVisibility(View.GONE);
        }
        String name = getArguments().getString("circle_name");
        if (showName() && !TextUtils.isEmpty(name)) {
            getActivity().setTitle(name);
        }
        return view;
    }

    @Override
    protected String getVolumeSettingType() {
        return "CIRCLE";
    }

    @Override
    protected String getVolumeSettingId() {
        return getArguments().getString("circle_id");
    }

    @Override
    protected int getVolumeControTypeForLogging() {
        return ("WHATS_HOT".equals(getVolumeSettingType())
                ? EsAnalyticsData.VolumeControlType.WHATS_HOT
                : EsAnalyticsData.VolumeControlType.CIRCLE).value();
    }

    @Override
    protected Bundle createBaseExtrasForLogging() {
        String circleId = getVolumeSettingId();
        return circleId == null ? new Bundle() : EsAnalyticsData.createExtras("extra_circle_id", circleId);
    }
}
