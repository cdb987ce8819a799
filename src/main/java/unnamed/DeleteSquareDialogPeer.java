/*
 * Holds the state behind the delete-square confirmation dialog and creates that dialog's fragment.
 * newInstance checks its inputs, packs them into a SquareFragmentArgs proto and stores it as the
 * fragment's argument. DeleteSquareDialogFragment later parses the proto back in onAttach and
 * passes it to the constructor here.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

public final class DeleteSquareDialogPeer {
    /**
     * Assigned by the fragment's onCreateDialog and null before then; onStart reads it only after
     * the dialog has been built.
     */
    public CheckBox confirmCheckbox;
    public final Context context;
    public final ConsentController dialogBuilder;
    public final DeleteSquareDialogFragment fragment;
    public final String squareId;
    public final String squareName;
    public final boolean showCheckbox;

    public DeleteSquareDialogPeer(SquareFragmentArgs args, DeleteSquareDialogFragment fragment, ConsentController dialogBuilder) {
        super();
        this.fragment = fragment;
        this.dialogBuilder = dialogBuilder;
        this.squareId = args.squareId;
        this.squareName = args.squareName;
        this.showCheckbox = args.showCheckbox;
        // Taken from the fragment during construction, which runs inside onAttach, so it is the
        // fragment's wrapped context.
        this.context = this.fragment.getContext();
    }

    /**
     * Both id and name must be non-empty or checkArgument throws; for example ("", "Name", true)
     * fails before any proto is built. Presence bits 1, 2 and 4 mark the three fields as set.
     */
    public static DeleteSquareDialogFragment newInstance(String squareId, String squareName, boolean showCheckbox) {
        Checks.checkArgument(!TextUtils.isEmpty(squareId));
        Checks.checkArgument(!TextUtils.isEmpty(squareName));
        MessageBuilder builder = SquareFragmentArgs.defaultInstance.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SquareFragmentArgs squareFragmentArgs = (SquareFragmentArgs) builder.instance;
        squareId.getClass();
        squareFragmentArgs.bitField0 |= 1;
        squareFragmentArgs.squareId = squareId;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        squareFragmentArgs = (SquareFragmentArgs) builder.instance;
        squareName.getClass();
        squareFragmentArgs.bitField0 |= 2;
        squareFragmentArgs.squareName = squareName;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        squareFragmentArgs = (SquareFragmentArgs) builder.instance;
        squareFragmentArgs.bitField0 |= 4;
        squareFragmentArgs.showCheckbox = showCheckbox;
        SquareFragmentArgs args = (SquareFragmentArgs) builder.build();
        DeleteSquareDialogFragment deleteSquareDialogFragment = new DeleteSquareDialogFragment();
        ContextUnwrapper.initializeArguments(deleteSquareDialogFragment);
        ContextUnwrapper.putArgument(deleteSquareDialogFragment, args);
        return deleteSquareDialogFragment;
    }
}
