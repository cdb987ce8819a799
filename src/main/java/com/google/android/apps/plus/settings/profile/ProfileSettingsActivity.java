/*
 * A settings host whose sole job is to return a new ProfileSettingsController each time the base
 * class asks for its controller.
 */
package com.google.android.apps.plus.settings.profile;

import unnamed.ProfileSettingsController;
import unnamed.SettingsController;
import unnamed.SettingsHostActivity;

public class ProfileSettingsActivity extends SettingsHostActivity
{

    public ProfileSettingsActivity()
    {
    }

    @Override
    protected final SettingsController createController()
    {
        return new ProfileSettingsController();
    }
}
