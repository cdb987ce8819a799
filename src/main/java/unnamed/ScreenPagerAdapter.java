/*
 * Builds one WelcomeScreenFragment per pager page. The page's ScreenType, taken from the peer's
 * pages list, is written into a WelcomeScreenArgs proto. That proto is attached to the new
 * fragment as its argument, together with the peer's profile data, and
 * WelcomeScreenFragment.onAttach reads it back.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

final class ScreenPagerAdapter extends FragmentPageAdapter {
    final WelcomeScreenPagerFragmentPeer peer;
    public ScreenPagerAdapter(WelcomeScreenPagerFragmentPeer peer, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.peer = peer;
    }

    @Override
    public final Fragment createItem(int position) {
        ProfileData fragmentComponentDataFactory = this.peer.eventBus;

        WelcomeScreenArgs welcomeScreenArgs = WelcomeScreenArgs.DEFAULT_INSTANCE;
        MessageBuilder builder = welcomeScreenArgs.createBuilder();

        ScreenType screenType = (ScreenType) this.peer.pages.get(position);

        // The builder may still wrap the shared default instance, so it is copied before the field
        // is written.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        WelcomeScreenArgs welcomeScreenArgs2 = (WelcomeScreenArgs) builder.instance;
        welcomeScreenArgs2.screenId = screenType.value;
        // Bit 0 marks screenId as present.
        welcomeScreenArgs2.bitField0 |= 1;

        welcomeScreenArgs = (WelcomeScreenArgs) builder.build();

        WelcomeScreenFragment welcomeScreenFragment = new WelcomeScreenFragment();
        ContextUnwrapper.initializeArguments(welcomeScreenFragment);
        ComponentContextManager.setProfileData(welcomeScreenFragment, fragmentComponentDataFactory);

        ContextUnwrapper.putArgument(welcomeScreenFragment, welcomeScreenArgs);
        return welcomeScreenFragment;
    }

    @Override
    public final int getCount() {
        // createItem indexes pages by position, so pageCount must not exceed the size of pages.
        return this.peer.pageCount;
    }
}
