/*
 * Provides the custom gender store and its contribution. A CustomGenderStore request binds a new
 * CustomGenderStoreImpl built without the Context, and a Contribution request adds the shared
 * CustomGenderContribution.INSTANCE through multiBind. Class.equals is identity, so these tests
 * match exactly as == would.
 */
package com.google.android.libraries.social.oneprofile.edit.gender;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.Contribution;
import unnamed.CustomGenderContribution;
import unnamed.CustomGenderStore;
import unnamed.CustomGenderStoreImpl;

@UsedByReflection
public final class CustomGenderModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls.equals(CustomGenderStore.class)) {
            binder.bind(CustomGenderStore.class, new CustomGenderStoreImpl());
        } else if (cls.equals(Contribution.class)) {
            binder.multiBind(Contribution.class, CustomGenderContribution.INSTANCE);
        }
    }
}
