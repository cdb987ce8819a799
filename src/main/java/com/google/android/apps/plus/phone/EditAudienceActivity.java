package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.EditAudienceFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Data;

import unnamed.ComponentRegistrar3;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistryOwner;

/**
 * Edits an audience of circles and people, titled by the "title" extra and starting from the
 * "audience" extra; OK returns the chosen audience as the result's "audience".
 */
public class EditAudienceActivity extends EsFragmentActivity implements View.OnClickListener,
        EditAudienceFragment.OnAudienceChangeListener, ComponentRegistryOwner {
    /** The screen's parts (the photos variant's PhotosModeHelper), set up as it is created. */
    protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
    private final ComponentRegistry binder = ComponentRegistry.create(this);
    private EditAudienceFragment mAudienceFragment;
    private View mPositiveButton;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        binder.attach(this, ComponentRegistry.getRegistry(base));
    }

    @Override
    public final ComponentRegistry getModules() {
        return binder;
    }

    /** Whether the screen is the photos variant (PhotosEditAudienceActivity). */
    public boolean isPhotosActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lifecycle.dispatchInitialize(this, binder, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_people_activity);
        setTitle(getIntent().getStringExtra("title"));
        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        onAudienceChanged(mAudienceFragment.getSelectionCountText());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof EditAudienceFragment) {
            mAudienceFragment = (EditAudienceFragment) fragment;
            mAudienceFragment.setOnSelectionChangeListener(this);
            mAudienceFragment.setAudience(
                    (Data.Audience) getIntent().getSerializableExtra("audience"));
        }
    }

    @Override
    public void onAudienceChanged(String countText) {
        if (mPositiveButton != null) {
            mPositiveButton.setEnabled(mAudienceFragment.isSelectionValid());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok) {
            setResult(RESULT_OK, new Intent().putExtra("audience", mAudienceFragment.getAudience()));
        }
        finish();
    }
}
