package unnamed;

import android.content.Context;

/**
 * CardActionHandler's case 18, moved here with its (PhotosphereCache, int) constructor, which only
 * SquareUtils2.registerCircleListener (called by no file) uses: a named entity's click opens its
 * screen for the owner's account.
 */
public final class NamedEntityOpener implements EventHandler {
    private final int switchingField;
    final Object owner;

    public NamedEntityOpener(PhotosphereCache photosphereCache, int i) {
        this.switchingField = i;
        this.owner = photosphereCache;
    }

    @Override
    public final EventResult handle(Event event) {
        NamedEntity namedEntity = (NamedEntity) event;
        PhotosphereCache photosphereCache = (PhotosphereCache) this.owner;
        ((ActivityStarter) photosphereCache.starter).startActivity(((IntentFactoryProvider) photosphereCache.intentProvider).createIntent((Context) photosphereCache.context, ((ProfileData) photosphereCache.profileData).accountId, namedEntity.getId()));
        return EventResult.HANDLED;
    }
}
