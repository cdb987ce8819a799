package unnamed;

import android.content.Context;

/**
 * CardActionHandler's case 18, moved here with its constructor, which only
 * SquareUtils2.registerCircleListener (called by no file) uses: a named entity's click opens its
 * screen for the owner's account. Its owner, first written as a PhotosphereCache (the media
 * picker's photo reader), is the NamedEntityScreenOpener.
 */
public final class NamedEntityOpener implements EventHandler {
    private final int switchingField;
    final Object owner;

    public NamedEntityOpener(NamedEntityScreenOpener photosphereCache, int i) {
        this.switchingField = i;
        this.owner = photosphereCache;
    }

    @Override
    public final EventResult handle(Event event) {
        NamedEntity namedEntity = (NamedEntity) event;
        NamedEntityScreenOpener photosphereCache = (NamedEntityScreenOpener) this.owner;
        photosphereCache.starter.startActivity(photosphereCache.intentProvider.createIntent(photosphereCache.context, photosphereCache.profileData.accountId, namedEntity.getId()));
        return EventResult.HANDLED;
    }
}
