package com.google.android.libraries.social.oneprofile;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.EditProfileIntentFactory;
import unnamed.FlairsUriSource;
import unnamed.PollIntentFactory;
import unnamed.ProfileHeaderUriSource;
import unnamed.ProfileModule;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Contribution;
import unnamed.OneProfileContribution;

@UsedByReflection
public final class OneProfileModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        // Class objects compare by identity, so equals here matches the == used in other modules.
        if (cls.equals(Contribution.class)) {
            binder.multiBind(Contribution.class, OneProfileContribution.INSTANCE);
        }
        // The profile's URI sources (ProfileModule): the flairs loaders and GetCollexionTask ask
        // the registry for them.
        if (cls.equals(FlairsUriSource.class)) {
            ProfileModule.registerFlairs(context, binder);
        }
        if (cls.equals(ProfileHeaderUriSource.class)) {
            ProfileModule.registerHeader(context, binder);
        }
        // The profile's edit action and the circles info dialog open the profile editor through it.
        if (cls.equals(PollIntentFactory.class)) {
            binder.bind(PollIntentFactory.class, EditProfileIntentFactory.instance);
        }
    }
}
