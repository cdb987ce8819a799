/*
 * Stream provider keyed by the controller's tagName whose fetch completes at once with null, so it
 * never loads any cards.
 */
package unnamed;

import java.util.List;

final class TagSuggestionFunction implements StreamProvider
{
    final TagAutoCompleteController controller;

    @Override public final ListenableFuture fetchCards(String streamId, List cards)
    {
        return FutureUtils2.immediateFuture(null);
    }

    @Override public final String getStreamId() { return controller.tagName; }

    public TagSuggestionFunction(TagAutoCompleteController controller1) { controller = controller1; }
}
