/*
 * Holds the audience picker's state and behaviour for AudienceDialogFragment: the two audience
 * lists, which one is showing, the current audience and the list widgets, most of which the
 * fragment fills in during onCreateView. Item clicks report the chosen audience to ComposeActions.
 * setRestricted swaps between the restricted and non-restricted lists, rebuilds the adapter,
 * reshows the dialog and logs the switch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public final class AudienceDialogPeer implements AdapterView.OnItemClickListener, DomainRestrictionListener {
    public final AudienceDialogFragment host;
    public final Context context;
    private final ComponentRegistry audienceKey;
    public final ComposeActions callbacks;
    public ArrayList audienceList;
    public ArrayList nonRestrictedAudienceList;
    public ArrayList selectedAudience;
    public boolean restricted;
    public Audience currentAudience;
    public ListView listView;
    public AudienceAdapter adapter;
    public View doneButton;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions outside selectedAudience are ignored; for example with three audiences,
        // position 2 reports the third one and position 3 reports nothing.
        if (this.callbacks != null && position >= 0) {
            if (position < this.selectedAudience.size()) {
                this.callbacks.onAudienceSelected((Audience)this.selectedAudience.get(position), this.restricted);
            }
        }
    }

    @Override
    public final void setRestricted(boolean restricted) {
        // A repeated value, or a host whose f field holds no Dialog, leaves everything unchanged,
        // including the restricted flag.
        if (restricted != this.restricted) {
            Dialog dialog = host.f;
            if (dialog != null) {
                this.restricted = restricted;
                if (this.restricted) {
                   selectedAudience = audienceList;
                } else {
                   selectedAudience = nonRestrictedAudienceList;
                }

                // A fresh adapter replaces the old one, so the list shows the newly chosen list
                // with the current audience.
                adapter = new AudienceAdapter(this.context, this.selectedAudience, this.currentAudience);
                listView.setAdapter(this.adapter);
                listView.setOnItemClickListener(this);
                dialog.show();

                Context eventContext;
                SharingOptions options;
                // Both branches dispatch the same profile action and differ only in the visual
                // element, restricted or unrestricted.
                if (restricted) {
                    eventContext = this.context;
                    options = new SharingOptions();
                    options.addAction(new ActionSpec(VisualElements.RESTRICTED_AUDIENCE));
                    options.addContext(this.context);
                    DefaultsApplier.dispatchProfileAction(eventContext, 4, options);
                } else {
                    eventContext = this.context;
                    options = new SharingOptions();
                    options.addAction(new ActionSpec(VisualElements.UNRESTRICTED_AUDIENCE));
                    options.addContext(this.context);
                    DefaultsApplier.dispatchProfileAction(eventContext, 4, options);
                }
            }
        }
    }

    public AudienceDialogPeer(AudienceDialogFragment host, ComposeActions callbacks, ComponentRegistrar3 componentRegistrar, PeerListenerRegistry peerListeners) {
        this.host = host;
        this.callbacks = callbacks;
        this.audienceKey = this.host.componentRegistry;
        // Taken from the host's getContext, so it is the host's WrappedContext when the host is
        // attached.
        this.context = this.host.getContext();
        new TracingHelper(new ActionSpec(VisualElements.AUDIENCE_PICKER)).bindTo(this.audienceKey);
        new ActivityHelper(componentRegistrar, null);
        // The peer registers itself as a listener only when a registry is supplied.
        if (peerListeners != null) {
            peerListeners.addListener(this);
        }

    }
}
