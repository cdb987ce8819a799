/*
 * Confirmation dialog for removing an ACL item. newInstance stores the item and a zero-based type
 * in the arguments. onCreateDialog turns that type back into one of four prompts; the fourth
 * includes the domain name read from the AccountStateSource set in onAttachComponents. The
 * positive button hands the stored item to the target fragment when it is an ItemChosenListener,
 * and the negative button dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Dialog fragment that asks for confirmation before removing an ACL item.
 */
public final class AclRemoveDialog extends BaseFragment implements DialogInterface.OnClickListener {

    /**
     * Read only by the fourth prompt, so it must be set before onCreateDialog reaches that case.
     */
    private AccountStateSource domainInfo;

    public AclRemoveDialog() { }

    public static AclRemoveDialog newInstance(Parcelable item, int aclType) {
      AclRemoveDialog fragment = new AclRemoveDialog();
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        // Stored one lower than given: an aclType of 1 is saved as 0.
        args.putInt("aclType", aclType - 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        int aclType = getArguments().getInt("aclType");
        int type;
        // Maps the stored values 0..3 to 1..4 and throws for any other value. For example, a
        // stored 2 becomes 3, and after the decrement below it selects case 2.
        if (aclType == 0) {
            type = 1;
        } else {
            type = 2;
            if (aclType != 1) {
                if (aclType == 2) {
                    type = 3;
                } else {
                    if (aclType != 3) {
                        throw new IllegalArgumentException(StringUtils.concat(aclType, "Invalid AclType with ordinal "));
                    }
                    type = 4;
                }
            }
        }

        String promptText;
        // The pre-decrement brings type back to 0..3, so each case index equals the stored value
        // and default is reached only for 3.
        switch (--type)
        {
        case 0: // '\0'
            promptText = context.getString(2132017274);
            break;

        case 1: // '\001'
            promptText = context.getString(2132017279);
            break;

        case 2: // '\002'
            promptText = context.getString(2132017278);
            break;

        default:
            // Reads "domain_name" from the current account data and formats it into the prompt
            // string.
            String domain = domainInfo.getAccountData().getString2("domain_name");
            String deleteDomainPrompt = context.getString(2132017275, domain);
            promptText = deleteDomainPrompt;
            break;
        }
        builder.setTitle(promptText);
        // Both buttons report to onClick on this fragment.
        builder.setPositiveButton(context.getString(2132017276), this);
        builder.setNegativeButton(context.getString(2132017277), this);
        return builder.create();
    }

    @Override
    public final void onAttachComponents(Bundle savedInstanceState) {
        super.onAttachComponents(savedInstanceState);
        domainInfo = components.get(AccountStateSource.class);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                dismiss();
                return;
            // If the target fragment is not an ItemChosenListener, the positive button calls
            // nothing here; the neutral button and any other value are also ignored.
            case DialogInterface.BUTTON_POSITIVE:
                android.support.v4.app.Fragment fragment = getTargetFragment();
                if (fragment instanceof ItemChosenListener) {
                   ItemChosenListener itemChosenListener = (ItemChosenListener) fragment;
                   Parcelable extra = getArguments().getParcelable("item");
                   itemChosenListener.onItemChosen(extra);
                   return;
                }
                break;
            default:
               break;
        }
    }

}
