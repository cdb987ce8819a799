package unnamed;

import android.content.Context;

/**
 * The peer of the dialog that confirms muting or unmuting a profile (ConfirmDialogFragment): the
 * dialog's builder, its title and message for the profile named in the arguments, and the mute
 * event that a click on its positive button sends on (the profile's obfuscated gaia id and the
 * mute action: 1 mutes, 2 unmutes).
 */
public final class ConfirmDialogPeer {
    public final Object dialogBuilder;
    public final Object title;
    public final Object message;
    public final Object obfuscatedGaiaId;
    public final int muteAction;

    public ConfirmDialogPeer(FragmentArguments arguments, ConsentController dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
        Context context = dialogBuilder.context();
        boolean mute = arguments.mute;
        this.title = context.getString(
            mute ? R.string.profile_mute_dialog_title : R.string.profile_unmute_dialog_title, arguments.name);
        this.message = context.getString(
            mute ? R.string.profile_mute_dialog_message : R.string.profile_unmute_dialog_message, arguments.label);
        this.obfuscatedGaiaId = arguments.ownerGaiaId;
        this.muteAction = mute ? 1 : 2;
    }
}
