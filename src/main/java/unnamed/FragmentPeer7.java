/*
 * Keeps one Object in controller for two separate uses. Built from a Context and a
 * BottomSheetManager, it adds two options to the manager, each with a click event, text and icon
 * from resources. Built with no arguments, controller is a HashSet of ImageKeys: acquire waits on
 * this object's monitor until the key is absent and adds it, while release removes it and wakes
 * all waiters.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashSet;

public final class FragmentPeer7 {

    public final Object controller;

    public FragmentPeer7(Context context, BottomSheetManager bottomSheetManager) {
        this.controller = bottomSheetManager;
        Resources resources = context.getResources();

        bottomSheetManager.disableLandscapeWidth();
        bottomSheetManager.setLayoutRequested();
        BottomSheetOptionBuilder newBuilder = BottomSheetOption.newBuilder();
        newBuilder.onClickEvent = new FirstOptionClick();
        newBuilder.setText(resources.getString(2132019023));
        newBuilder.setIconId(2131232029);
        bottomSheetManager.addOption(newBuilder.build());
        BottomSheetOptionBuilder newBuilder2 = BottomSheetOption.newBuilder();
        newBuilder2.onClickEvent = new SecondOptionClick();
        newBuilder2.setText(resources.getString(2132019022));
        newBuilder2.setIconId(2131231908);
        bottomSheetManager.addOption(newBuilder2.build());
    }

    /** Release imageKey */
    public final synchronized void release(ImageKey imageKey) {
        ((HashSet) controller).remove(imageKey);
        notifyAll();
    }

    public final synchronized boolean acquire(ImageKey imageKey) {
        // Looped because notifyAll wakes every waiter and another may take the key first; an
        // interrupt restores the flag and returns false without taking the key.
        while (((HashSet) controller).contains(imageKey)) {
            try {
                wait();
            } catch (InterruptedException unused) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        ((HashSet) controller).add(imageKey);
        return true;
    }

    public FragmentPeer7() {
        controller = new HashSet();
    }

    public FragmentPeer7(Context context) {
        controller = context;
    }

    public FragmentPeer7(String str) {
        controller = str;
    }

    public FragmentPeer7(Descriptor descriptor) {
        controller = descriptor;
    }
}
