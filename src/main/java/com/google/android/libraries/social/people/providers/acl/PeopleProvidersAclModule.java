/*
 * Supplies ACL sources and ACL provider entries. An AclSource request hands both sources to
 * bindAll in one array, and an AclProviderEntry request adds three providers with one multiBind
 * call each.
 */
package com.google.android.libraries.social.people.providers.acl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AclProviderEntry;
import unnamed.AclSource;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.CirclesAclSource;
import unnamed.CirclesAndPeopleProvider;
import unnamed.CirclesProvider;
import unnamed.PeopleAclSource;
import unnamed.PeopleProvider;

@UsedByReflection
public final class PeopleProvidersAclModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == AclSource.class) {
            binder.bindAll(AclSource.class, new AclSource[]{new CirclesAclSource(), new PeopleAclSource()});
        } else if (cls == AclProviderEntry.class) {
            // Each provider receives this module, a name string and an int constant. The three
            // calls run in this order: circles-and-people, circles, people.
            binder.multiBind(AclProviderEntry.class, new CirclesAndPeopleProvider(this, "CirclesAndPeople", 2131428670));
            binder.multiBind(AclProviderEntry.class, new CirclesProvider(this, "Circles", 2131428667));
            binder.multiBind(AclProviderEntry.class, new PeopleProvider(this, "People", 2131428668));
        }
    }
}
