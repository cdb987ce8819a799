/*
 * Wires the legacy stream feature into the component registry, handling one requested class per
 * call. The item store, cache and loader are registered with bind, each as a new instance built
 * with the context. Providers, filters, shared components and contributor hooks are added with
 * multiBind. Item store extensions and settings are registered as whole arrays through bindAll,
 * and unhandled classes register nothing.
 */
package com.google.android.libraries.social.stream.legacy.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.BasicItemStoreExtension;
import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.DefaultStreamFilter;
import unnamed.DefaultStreamProvider;
import unnamed.ItemStore;
import unnamed.ItemStoreExtension;
import unnamed.Setting;
import unnamed.SharedComponent;
import unnamed.StreamCache;
import unnamed.StreamContributor;
import unnamed.StreamContributorHook;
import unnamed.StreamFilter;
import unnamed.StreamItemStore;
import unnamed.StreamItemStoreExtension;
import unnamed.StreamLoader;
import unnamed.StreamProvider;
import unnamed.StreamSettings;
import unnamed.StreamSharedComponent;

@UsedByReflection
public final class StreamModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> cls, ComponentRegistry binder) {
        if (cls == ItemStore.class) {
            binder.bind(ItemStore.class, new StreamItemStore(context));
        } else if (cls == ItemStoreExtension.class) {
            // Three extensions are registered together, in this array order.
            // PromoItemStoreExtension has no import, so it resolves from this package.
            binder.bindAll(ItemStoreExtension.class, new ItemStoreExtension[]{new StreamItemStoreExtension(context), new PromoItemStoreExtension(context), new BasicItemStoreExtension()});
        } else if (cls == StreamProvider.class) {
            binder.multiBind(StreamProvider.class, new DefaultStreamProvider(context));
        } else if (cls == StreamFilter.class) {
            binder.multiBind(StreamFilter.class, new DefaultStreamFilter());
        } else if (cls == Setting.class) {
            // All 23 StreamSettings fields go in as one array, in the order written here, which
            // does not follow the order their names suggest.
            binder.bindAll(Setting.class, new Setting[]{StreamSettings.twentySecond, StreamSettings.twentyThird, StreamSettings.eighteenth, StreamSettings.seventeenth, StreamSettings.fourteenth, StreamSettings.first, StreamSettings.sixth, StreamSettings.fifth, StreamSettings.eighth, StreamSettings.ninth, StreamSettings.tenth, StreamSettings.seventh, StreamSettings.twentieth, StreamSettings.thirteenth, StreamSettings.second, StreamSettings.sixteenth, StreamSettings.third, StreamSettings.fourth, StreamSettings.fifteenth, StreamSettings.nineteenth, StreamSettings.twentyFirst, StreamSettings.eleventh, StreamSettings.twelfth});
        } else if (cls == SharedComponent.class) {
            binder.multiBind(SharedComponent.class, new StreamSharedComponent());
        } else if (cls == StreamContributorHook.class) {
            binder.multiBind(StreamContributorHook.class, new StreamContributor());
        } else if (cls == StreamCache.class) {
            // The cache and the loader are each bound to a new instance built with the context on
            // every matching call.
            binder.bind(StreamCache.class, new StreamCache(context));
        } else if (cls == StreamLoader.class) {
            binder.bind(StreamLoader.class, new StreamLoader(context));
        }
    }
}
