/*
 * Turns a selected gaia id into a profile screen launch. The fragment's activity is used both to
 * look up the intent factory and to start the intent.
 */
package unnamed;

import android.content.Context;

/** Opens the profile of the member picked on a square members screen. */
public final class MemberBinder implements MediaLookup {
    public final SquareMembersFragment fragment;
    public final ComponentRegistry registry;

    public MemberBinder(SquareMembersFragment fragment, ComponentRegistry registry) {
        this.fragment = fragment;
        this.registry = registry;
    }

    @Override
    public void select(String gaiaId) {
        Context context = fragment.getActivity();
        // A fragment with no activity has no context, so the selection is dropped and nothing
        // starts.
        if (context == null) {
            return;
        }
        IntentFactoryProvider intents = ComponentRegistry.get(context, IntentFactoryProvider.class);
        // The account argument is the fragment account store's count.
        fragment.startActivity(intents.createProfileIntent(context, fragment.accountStore.getCount(), gaiaId));
    }
}
