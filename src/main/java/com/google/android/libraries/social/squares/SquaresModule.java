/*
 * Adds squares bindings to a ComponentRegistry on request. Each call handles only the type passed
 * in args: it binds one new SquaresServiceImpl for SquaresService, or adds one more entry to the
 * multi-bound AppModuleProvider or ModuleHook list.
 */
package com.google.android.libraries.social.squares;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.ModuleHook;
import unnamed.AppModuleProvider;
import unnamed.SquaresModuleHook;
import unnamed.SquaresModuleProvider;
import unnamed.SquaresService;
import unnamed.SquaresServiceImpl;

/**
 * The annotation keeps the class from being stripped by the code shrinker, because it is reached
 * by reflection.
 */
@UsedByReflection
public class SquaresModule implements ComponentModule {
    @Override
    public final void registerBindings(Context context, Class<?> args, ComponentRegistry controller) {
        // Any other requested type leaves the registry unchanged.
        if (args == SquaresService.class) {
            controller.bind(SquaresService.class, new SquaresServiceImpl(context));
        } else if (args == AppModuleProvider.class) {
            controller.multiBind(AppModuleProvider.class, new SquaresModuleProvider());
        } else if (args == ModuleHook.class) {
            controller.multiBind(ModuleHook.class, new SquaresModuleHook());
        }
    }
}
