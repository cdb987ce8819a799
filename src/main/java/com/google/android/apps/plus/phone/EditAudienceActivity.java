/*
 * Edits an audience in an EditAudienceFragment and returns it to the caller. When the base context
 * is attached, the activity joins that context's component registry. It then initialises its
 * lifecycle parts before the platform's onCreate runs. In onAttachFragment it takes hold of the
 * fragment and hands it the caller's audience, converted to the Data.Audience form the fragment
 * edits when needed. The fragment reports each selection change, and OK is enabled only while the
 * selection is valid. OK converts the chosen audience back to the caller's form, and both buttons
 * close the screen.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.fragments.EditAudienceFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComponentRegistrar3;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistryOwner;

/**
 * Edits an audience of circles and people, titled by the "title" extra and starting from the
 * "audience" extra; OK returns the chosen audience as the result's "audience", in the form it was
 * given (a Data.Audience, or an AudienceData).
 */
public class EditAudienceActivity extends EsFragmentActivity implements View.OnClickListener,
        EditAudienceFragment.OnAudienceChangeListener, ComponentRegistryOwner {
    /** The screen's parts (the photos variant's PhotosModeHelper), set up as it is created. */
    protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
    /**
     * Linked to the base context's registry in attachBaseContext, which the platform calls before
     * onCreate, so it is already attached when lifecycle.dispatchInitialize receives it.
     */
    private final ComponentRegistry binder = ComponentRegistry.create(this);
    /**
     * Set in onAttachFragment and read without a null check in onCreate and onClick, so the layout
     * must hold an EditAudienceFragment that is attached by the end of setContentView.
     */
    private EditAudienceFragment mAudienceFragment;
    /** Whether the caller gave the audience, and takes it back, as AudienceData. */
    private boolean mAudienceData;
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
        // Comes before super.onCreate so the registered parts are initialised before the platform
        // restores any saved fragments.
        lifecycle.dispatchInitialize(this, binder, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_people_activity);
        setTitle(getIntent().getStringExtra("title"));
        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // The fragment may report changes before the button exists, so this call sets the OK
        // button's first state from the current selection; the count text itself is ignored.
        onAudienceChanged(mAudienceFragment.getSelectionCountText());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof EditAudienceFragment) {
            mAudienceFragment = (EditAudienceFragment) fragment;
            mAudienceFragment.setOnSelectionChangeListener(this);
            Object given = getIntent().getExtras() == null ? null
                    : getIntent().getExtras().get("audience");
            // A missing extra or a Data.Audience gives false, and a missing extra reaches the
            // fragment as a null Data.Audience.
            mAudienceData = given instanceof AudienceData;
            mAudienceFragment.setAudience(mAudienceData ? toProto((AudienceData) given)
                    : (Data.Audience) given);
        }
    }

    @Override
    public void onAudienceChanged(String countText) {
        // Still null when the fragment reports a change during its attachment, before onCreate has
        // looked the button up.
        if (mPositiveButton != null) {
            mPositiveButton.setEnabled(mAudienceFragment.isSelectionValid());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok) {
            Data.Audience chosen = mAudienceFragment.getAudience();
            // Only OK sets a result; cancel just finishes, so the caller gets the default canceled
            // result.
            setResult(RESULT_OK, mAudienceData
                    ? new Intent().putExtra("audience", toAudienceData(chosen))
                    : new Intent().putExtra("audience", chosen));
        }
        finish();
    }

    /** The audience as the editor holds it: circles by id, people by Gaia id or email. */
    private static Data.Audience toProto(AudienceData audience) {
        Data.Audience.Builder builder = Data.Audience.newBuilder();
        for (CircleData circle : audience.getCircles()) {
            Data.Circle.Builder proto = Data.Circle.newBuilder().setId(circle.getId())
                    .setSize(circle.getSize());
            // valueOf returns null for a type number the enum does not know, and the circle is
            // then sent with no type.
            Circles.MobileCircle.Type type = Circles.MobileCircle.Type.valueOf(circle.getType());
            if (type != null) {
                proto.setCircleType(type);
            }
            if (circle.getName() != null) {
                proto.setName(circle.getName());
            }
            builder.addCircle(proto);
        }
        for (PersonData user : audience.getUsers()) {
            Data.Person.Builder proto = Data.Person.newBuilder();
            // The Gaia id takes precedence over the email; a person with neither is added with
            // just a name, or with nothing.
            if (user.getObfuscatedId() != null) {
                proto.setFocusObfuscatedId(user.getObfuscatedId());
            } else if (user.getEmail() != null) {
                proto.setEmail(user.getEmail());
            }
            if (user.getName() != null) {
                proto.setName(user.getName());
            }
            builder.addUser(proto);
        }
        return builder.build();
    }

    /** The chosen audience in the callers' AudienceData form. */
    private static AudienceData toAudienceData(Data.Audience audience) {
        List<CircleData> circles = new ArrayList<CircleData>();
        for (Data.Circle circle : audience.getCircleList()) {
            // Optional fields the proto lacks become null instead of the empty strings that
            // protobuf getters return.
            circles.add(new CircleData(circle.getId(), circle.getCircleType().getNumber(),
                    circle.hasName() ? circle.getName() : null, circle.getSize()));
        }
        List<PersonData> users = new ArrayList<PersonData>();
        for (Data.Person person : audience.getUserList()) {
            users.add(new PersonData(person.hasFocusObfuscatedId() ? person.getFocusObfuscatedId() : null,
                    person.hasName() ? person.getName() : null,
                    person.hasEmail() ? person.getEmail() : null));
        }
        return new AudienceData(users, circles);
    }
}
