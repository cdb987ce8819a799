/*
 * Shows the single ACL-type row of the picker and turns a tap on it into a one-item selection. The
 * loader started in onStart fills aclType and otherAclType through AclCursorLoaderCallbacks.
 * useAltSelection, set by onModeChanged, decides which of those fields getCount, getItem and
 * bindRow use. A tap may first pass a minor warning for child accounts, answered in
 * onMessageExtras, and then a replace-selection warning, answered in onWarningConfirmed. Both
 * paths end in applySelection, which swaps the selection and finishes the host.
 */
package unnamed;

import j$.util.function.Predicate;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AclTypeListFragment extends BaseFragment
        implements AclSection, ModeChangeListener, SelectableSection, MessageCallbacks, AclTypeWarningListener {
    public ObjectDelegate listener;
    public AccountStateSource account;
    private ColorPickerController dataSource;
    /**
     * aclType and otherAclType are written by AclCursorLoaderCallbacks; the row shows otherAclType
     * in alternate mode and aclType otherwise.
     */
    public MediaItem2 aclType;
    public MediaItem2 otherAclType;
    private AclPickerHost dialogHost;
    private boolean isChild;
    private final MinorWarningHelper dialogHelper = new MinorWarningHelper(this, lifecycle);
    /**
     * Filter read by the loader callbacks; onAttachBinder swaps in the settings' audience
     * predicate when one is given.
     */
    public Predicate visibility = AclFilters.DEFAULT;
    public boolean useAltSelection;
    private final LoaderCallbacks loaderCallbacks = new AclCursorLoaderCallbacks(this);

    // An existing selection is only replaced after the user confirms the warning dialog.
    private final void showWarningOrApply(final Parcelable parcelable)
    {
        // A missing or empty selection skips the dialog and applies the item immediately.
        if (dataSource != null && !dataSource.isEmpty())
        {
            FragmentManager fragmentManager = getFragmentManager();
            AclTypeWarningDialog dialog;
            if (useAltSelection)
            {
                dialog = AclTypeWarningDialog.newInstance(parcelable, 4);
            }
            else {
                dialog = AclTypeWarningDialog.newInstance(parcelable, 3);

            }
            AclTypeWarningDialog warningDialog = dialog;
            // Targeting this fragment lets the dialog hand its result back here.
            warningDialog.setTargetFragment(this, 0);
            warningDialog.show(fragmentManager, "MultipleAclTypeWarning");
            return;
        }
        applySelection(parcelable);
    }

    private final void applySelection(final Parcelable parcelable)
    {
        if (dataSource != null)
        {
            // Clearing before adding makes the tapped item replace whatever was selected.
            dataSource.clear();
            dataSource.add(parcelable);
        }
        // The host finishes with result -1 even when there is no selection controller.
        dialogHost.finishWithResult(-1);
    }

    @Override
    public final void onItemClicked(final Parcelable parcelable)
    {
        if ((parcelable != null) && ((parcelable instanceof AclItem)))
        {
            AclItem aclItem = (AclItem)parcelable;
            MediaItem2 mediaItem2 = aclItem.acl;
            // A child account tapping a type-9 item is stopped by the minor warning unless
            // MinorWarningHelper.hasAcknowledged reports an earlier acknowledgement. The item is
            // passed along so the flow can resume in onMessageExtras.
            if ((isChild) && (mediaItem2.getType() == 9) && !MinorWarningHelper.hasAcknowledged(account))
            {
                dialogHelper.showWarning(mediaItem2.getName(), aclItem);
                return;
            }
            showWarningOrApply(parcelable);
        }
    }

    @Override
    public final void onWarningConfirmed(final Parcelable parcelable)
    {
        applySelection(parcelable);
    }


    @Override
    public final View createHeaderView(Context context)
    {
        return null;

    }

    @Override
    public final void onModeChanged(final boolean useAltSelection)
    {
        this.useAltSelection = useAltSelection;
        // Leaving alternate mode forgets aclType and refreshes the list. Entering it removes the
        // current aclType item from the selection, matched through AclItem.equals, and does not
        // notify the listener.
        if (!useAltSelection)
        {
            aclType = null;
            ObjectDelegate listener = this.listener;
            if (listener != null)
            {
                listener.notifyAdapterChanged();
                return;
            }
        } else  {

            ColorPickerController controller = dataSource;
            if (controller != null && aclType != null)
            { AclItemBuilder newBuilder = AclItem.newBuilder();

                 newBuilder.value = (aclType);
                     AclItem item =  newBuilder.build();
                    controller.isSelected(item);
                    dataSource.remove(item);
            }
        }

    }

    @Override
    public final int getCount()
    {
        boolean useAltSelection = this.useAltSelection;
        // At most one row: the count is 1 when the field for the current mode is set, otherwise 0.
        return  (useAltSelection ? otherAclType : aclType) == null ? 0 : 1;

    }

    @Override
    public final Parcelable getItem(int i)
    {
        // The index is ignored and a new AclItem is built on each call, so the returned objects
        // are equal but not the same instance.
        AclItemBuilder newBuilder = AclItem.newBuilder();
        newBuilder.value = (this.useAltSelection ? otherAclType : aclType);

        return newBuilder.build();

    }

    @Override
    public final  void bindRow(final int i, final View view, final boolean b)
    {
        final MediaItem2 acl = ((AclItem)getItem(i)).acl;
        TextView textView = (TextView)view.findViewById(R.id.square_title);
        textView.setText(acl.getName());
        // The child color is used only outside alternate mode; alternate mode and adult accounts
        // share the other color.
        if ((isChild) && (!useAltSelection))
        {
            textView.setTextColor(getResources().getColor(2131102471));
        }
        else
        {
            textView.setTextColor(getResources().getColor(2131102470));
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(useAltSelection ? 2131231914 : 2131232026, 0, 0, 0);
        textView.setTextAlignment(5);

    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // initLoader reuses an existing loader with id 0, so a restart delivers the cursor it
        // already holds instead of querying again.
        LoaderManager.getInstance(this).initLoader(0, null, loaderCallbacks);
    }

    @Override
    public final boolean hasHeader() { return false; }

    @Override
    public final void onMessageReceived(final String s) {}

    @Override
    public final void onMessageRemoved(final String s) {}

    @Override
    public final void onMessageUpdated(int n, final String s) {}

    @Override
    public final void setListener(ObjectDelegate listener) { this.listener = listener; }

    @Override
    public final void onSectionShown() {}

    @Override
    public final void onSectionReleased() {}

    @Override
    public final void onSectionHidden() {}

    @Override
    public final void onMessageExtras(final Bundle bundle, final String s)
    {
        // Reply from the minor warning: dismiss it, then continue into the replace-selection check
        // with the item read back from the extras.
        dialogHelper.dismissWarning();
        showWarningOrApply(bundle.getParcelable("MinorWarningDialogExtra"));
    }

    @Override
    protected final void onAttachBinder(final Bundle bundle)
    {
        super.onAttachBinder(bundle);
        account = binder.get(AccountStateSource.class);
        // dataSource and the settings are optional; the account and the host are required.
        dataSource = binder.getOptional(ColorPickerController.class);
        dialogHost = binder.get(AclPickerHost.class);
        // Child status is read once here and drives both the minor warning and the row color.
        isChild = account.getAccountData().getBoolean("is_child");
        AclSettings settings = binder.getOptional(AclSettings.class);
        if (settings != null)
        {
            final Predicate audience = settings.audience;
            if (audience != null)
            {
                visibility = audience;
            }
        }
        BufferState notifier = binder.getOptional(BufferState.class);
        if (notifier != null)
        {
            notifier.addListener(this);
        }
    }

    @Override
    public final  View createRowView(Context context, ViewGroup viewGroup)
    {
        return LayoutInflater.from(context).inflate(2131624489, viewGroup, false);

    }


}
