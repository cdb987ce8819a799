package unnamed;

/**
 * Makes the card of a square that a search or a profile's flairs list (a SquareAudioState, whose
 * settings' title is the square's id, and name its name): the square's entity preview card
 * (EntityPreviewCards).
 */
public final class SquareResultsConverter {
    public final PageRequest convert(SquareAudioState square) {
        PageInfo settings = square.settings == null ? PageInfo.DEFAULT_INSTANCE : square.settings;
        return EntityPreviewCards.buildPreviewCard(settings.title, settings.name, EntityType.SQUARE_ENTITY);
    }
}
