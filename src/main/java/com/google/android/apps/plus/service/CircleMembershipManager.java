package com.google.android.apps.plus.service;

/**
 * Keeps track of whether a people list is on screen: the people screens report it as they
 * resume and pause, so that circle membership changes know whether a list shows them.
 */
public final class CircleMembershipManager {
    private static volatile boolean sPeopleListVisible;

    private CircleMembershipManager() {
    }

    public static void onPeopleListVisibilityChange(boolean visible) {
        sPeopleListVisible = visible;
    }

    public static boolean isPeopleListVisible() {
        return sPeopleListVisible;
    }
}
