/*
 * Turns each new tag result into the controller's excludedTags set. A result that is absent or has
 * no cards resets the set to empty. Otherwise the primary person text of each card is read,
 * checked to start with an ASCII or fullwidth number sign, and stored without that first
 * character. Pending and error updates leave the set as it was.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class TagsResultCallback implements ResultObserver
{
    final TagAutoCompleteController controller;

    public TagsResultCallback(TagAutoCompleteController controller1) { controller = controller1; }

    @Override public final void onPending() {}

    @Override public final void onError(Throwable throwable) {}

    @Override public final void onNewData(Object result)
    {
        Set set; Object value; RelationalStreamData data; label0:
        {
            Optional2 optional = (Optional2) result;

            if (optional.isPresent())
            {
                data = (RelationalStreamData) optional.get();
                List cards = data.cards;

                if (cards != null && !cards.isEmpty()) break label0;
            }

            // A new empty set replaces the old one rather than clearing it.
            controller.excludedTags = new HashSet();
            return;
        }
        set = new HashSet();
        for (Object carda : data.cards)
        {
            PageRequest card = (PageRequest) carda;
            Descriptor des = SuggestionBundle.DESCRIPTOR;
            card.initializeFor(des);

            value = card.extensions.get(des.key);

            if (value == null) value = des.defaultInstance; else des.validate(value);
            SuggestionBundle bundle = (SuggestionBundle) value;

            PersonRef ref = bundle.primaryPerson;
            if (ref == null) ref = PersonRef.DEFAULT_INSTANCE;

            TextBinding context = ref.context;
            if (context == null) context = TextBinding.DEFAULT_INSTANCE;

            String text = StatsProtoUtil.extractText(context).toString();
            // Example: "#travel" is stored as "travel", while text without a leading sign fails
            // the check; duplicate names collapse into one entry in the set.
            Checks.checkArgument(text.startsWith("#") || text.startsWith("\uFF03"));
            set.add(text.substring(1));
        }

        controller.excludedTags = set;
    }
}
