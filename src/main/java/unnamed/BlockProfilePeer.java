/*
 * Holds what one block dialog needs: values read from the fragment's proto arguments, plus the
 * activity and the dialog builder.
 */
package unnamed;

import android.app.Activity;

public final class BlockProfilePeer{
 public final String profileId;
 public final String displayName;
 public final BlockAction action;
 public final Activity activity;
 public final ConsentController dialogBuilder;

    public BlockProfilePeer(BlockProfileArgs blockProfileArgs, Activity activity, ConsentController consentController) {
        this.activity=activity;
        this.dialogBuilder=consentController;
        profileId=blockProfileArgs.profileId;
        displayName=blockProfileArgs.displayName;
        BlockAction forNumber = BlockAction.forNumber(blockProfileArgs.action);
        // Action numbers that BlockAction does not recognise become UNKNOWN_BLOCK_ACTION, so
        // action is never null.
        action=forNumber == null ? BlockAction.UNKNOWN_BLOCK_ACTION : forNumber;
    }
}
