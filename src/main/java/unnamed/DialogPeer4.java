/*
 * Holds three untyped values whose meaning depends on which constructor was used, so each reader
 * must cast each field to what that constructor stored. In the review dialog, the first
 * constructor's values are read back as ReviewFragmentArgs, ConsentController and Resources.
 */
package unnamed;

import android.content.Context;

public final class DialogPeer4 {
    public final Object arguments;
    public final Object dialogBuilder;
    public final Object resources;

    public DialogPeer4(ReviewFragmentArgs reviewFragmentArgs, Context context, ConsentController consentDialogBuilder) {
		arguments = reviewFragmentArgs;
        dialogBuilder = consentDialogBuilder;
		// The context's Resources are taken once here; the context itself is not kept.
		resources = context.getResources();
    }

    public DialogPeer4(String value, CommonUtils primary, CommonUtils secondary) {
        this.dialogBuilder = value;
        this.arguments = primary;
        this.resources = secondary;
    }

    public DialogPeer4(String value, String extra, String[] values) {
        this.dialogBuilder = value;
        this.resources = extra;
        this.arguments = values;
    }

    public DialogPeer4(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider) {
        this.dialogBuilder = firstProvider;
        this.arguments = secondProvider;
        this.resources = thirdProvider;
    }
}
