/*
 * Shows a people sheet inside this activity and feeds it data taken from the launching intent.
 * onCreate first injects its fields from the application's injector. It then uses the injected
 * theme config to pick the theme, sets the title from the display name or the qualified id, and
 * inflates the layout. On a fresh start it builds a PeopleSheetFragment whose arguments copy
 * selected intent extras, and it adds that fragment only when both the viewer account name and the
 * qualified id are present. findPeopleSheetFragment checks the container first, so a restored
 * fragment is reused rather than added twice.
 */
package com.google.android.libraries.user.peoplesheet.ui.view;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import unnamed.ActivityUtil;
import unnamed.HasInjector;
import unnamed.HostActivityRef;
import unnamed.Injector;
import unnamed.DispatchingInjector;
import unnamed.LogBuilder;
import unnamed.PeopleSheetArgs;
import unnamed.PeopleSheetFragment;
import unnamed.StringUtils;
import unnamed.ViewActionListener;

/**
 * Also acts as an injector provider, returning the injector that the application's injector
 * assigned to it.
 */
public final class PeopleSheetActivity extends HostActivityRef implements HasInjector {
    /**
     * Assigned by the inject call in onCreate and returned unchanged by injector().
     */
    public DispatchingInjector injector;
    /**
     * Assigned during injection; onCreate reads it right after inject, so it is null until then.
     */
    public PeopleSheetArgs themeConfig;

    @Override
    protected final void onCreate(Bundle bundle) {
        Application application = getApplication();
        if (!(application instanceof HasInjector)) {
            // Fails fast when the Application cannot supply an injector, naming both classes,
            // because every later step depends on the injected fields.
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasInjector.class.getCanonicalName()));
        }
        ((HasInjector) application).injector().inject(this);
        // Color 0 is fully transparent ARGB; it is set before super.onCreate.
        getWindow().setStatusBarColor(0);
        super.onCreate(bundle);
        // Safe to dereference only because inject(this) ran above; reordering would make this
        // null.
        PeopleSheetArgs peopleSheetArgs = this.themeConfig;
        if (peopleSheetArgs.useCustomTheme) {
            setTheme(2132083232);
            // The second setTheme replaces the first, so variant 4 ends on its own theme while
            // other custom variants keep the base custom theme.
            if (peopleSheetArgs.themeVariant == 4) {
                setTheme(2132083233);
            }
        } else {
            setTheme(2132083231);
        }
        // The navigation bar is colored only for the custom theme; otherwise the window's default
        // stays.
        if (this.themeConfig.useCustomTheme) {
            getWindow().setNavigationBarColor(this.themeConfig.navigationBarColor(this));
        }
        // The layout is inflated after setTheme so the chosen theme styles its views.
        setContentView(2131624407);
        PeopleSheetFragment peopleSheetFragment = null;
        String stringExtra = getIntent().getStringExtra("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME");
        // Without a display name, derive the title from the qualified id when its type allows it.
        if (StringUtils.isNullOrEmpty(stringExtra)) {
            String qualifiedId = getIntent().getStringExtra("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID");
            if (ActivityUtil.getLookupType(qualifiedId) == 1) {
                stringExtra = ActivityUtil.stripLookupPrefix(qualifiedId);
            } else {
                // A qualified id of another lookup type yields no name, which sends the title to
                // the generic string below.
                stringExtra = null;
            }
        }
        if (stringExtra != null) {
            // The name fills the format string, e.g. a display name of "Ana" is inserted into that
            // title resource.
            setTitle(getString(2132020378, stringExtra));
        } else {
            setTitle(2132020379);
        }
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // built only when the container is empty.
        if (findPeopleSheetFragment() == null) {
            Intent intent = getIntent();
            PeopleSheetFragment peopleSheetFragment2 = new PeopleSheetFragment();
            String stringExtra2 = intent.getStringExtra("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME");
            if (StringUtils.isNullOrEmpty(stringExtra2)) {
                // Without an account the fragment stays null and nothing is added, leaving the
                // container empty; only a warning is logged.
                PeopleSheetFragment.LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/PeopleSheetFragment", "forIntent", 396, "PeopleSheetFragment.java").log("Viewer account name needs to be specified.");
            } else {
                String stringExtra3 = intent.getStringExtra("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID");
                if (StringUtils.isNullOrEmpty(stringExtra3)) {
                    PeopleSheetFragment.LOGGER.atWarning().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/PeopleSheetFragment", "forIntent", 402, "PeopleSheetFragment.java").log("Lookup ID needs to be specified.");
                } else {
                    // An absent application id reads as 0, which is still stored in the arguments.
                    int intExtra = intent.getIntExtra("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", 0);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("com.google.android.libraries.user.peoplesheet.VIEWER_ACCOUNT_NAME", stringExtra2);
                    bundle2.putString("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID", stringExtra3);
                    bundle2.putInt("com.google.android.libraries.user.peoplesheet.APPLICATION_ID", intExtra);
                    bundle2.putBoolean("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_ENABLED", intent.getBooleanExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_ENABLED", false));
                    bundle2.putBoolean("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_CHAT_TAB_ENABLED", intent.getBooleanExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_CHAT_TAB_ENABLED", false));
                    bundle2.putBoolean("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_MEET_TAB_ENABLED", intent.getBooleanExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_IS_HUB_MEET_TAB_ENABLED", false));
                    // Optional extras are copied only when present, so the fragment can tell an
                    // absent value from an empty one.
                    if (intent.hasExtra("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME")) {
                        bundle2.putString("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME", intent.getStringExtra("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME"));
                    }
                    bundle2.putBoolean("com.google.android.libraries.user.peoplesheet.OVERRIDE_DISPLAY_NAME", intent.getBooleanExtra("com.google.android.libraries.user.peoplesheet.OVERRIDE_DISPLAY_NAME", false));
                    if (intent.hasExtra("com.google.android.libraries.user.peoplesheet.AVATAR_URL")) {
                        bundle2.putString("com.google.android.libraries.user.peoplesheet.AVATAR_URL", intent.getStringExtra("com.google.android.libraries.user.peoplesheet.AVATAR_URL"));
                    }
                    if (intent.hasExtra("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES")) {
                        bundle2.putByteArray("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES", intent.getByteArrayExtra("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES"));
                    }
                    if (intent.hasExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_BUTTON_CONFIG")) {
                        bundle2.putBundle("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_BUTTON_CONFIG", intent.getBundleExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_BUTTON_CONFIG"));
                    }
                    // These two extras are forwarded only for application id 561; for other ids
                    // they are dropped even if set.
                    if (intExtra == 561) {
                        if (intent.hasExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_CP2_ID")) {
                            bundle2.putString("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_CP2_ID", intent.getStringExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_CP2_ID"));
                        }
                        if (intent.hasExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_VOICE_BUTTON_CONFIG")) {
                            bundle2.putBundle("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_VOICE_BUTTON_CONFIG", intent.getBundleExtra("com.google.android.libraries.user.peoplesheet.INTENT_EXTRA_VOICE_BUTTON_CONFIG"));
                        }
                    }
                    peopleSheetFragment2.setArguments(bundle2);
                    peopleSheetFragment = peopleSheetFragment2;
                }
            }
            // Null here means a required extra was missing, so no transaction runs.
            if (peopleSheetFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // replace clears anything in the container and tags the fragment for lookup by
                // name.
                transaction.replace(R.id.fragment_container, peopleSheetFragment, "PeopleSheetFragment");
                // commit schedules the transaction; the fragment is attached later, not before
                // onCreate returns.
                transaction.commit();
            }
        }
        // Registered on every create, including recreation, since the listener is not restored
        // with the view.
        findViewById(R.id.fragment_container).setOnClickListener(new ViewActionListener(this, 14));
    }

    /**
     * Returns null when the container is empty and throws when it holds a fragment of any other
     * type, so callers never get a mismatched cast.
     */
    public final PeopleSheetFragment findPeopleSheetFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            return null;
        }
        if (fragment instanceof PeopleSheetFragment) {
            return (PeopleSheetFragment) fragment;
        }
        throw new IllegalStateException("fragment is of the wrong type");
    }

    @Override
    public final Injector injector() {
        return this.injector;
    }
}
