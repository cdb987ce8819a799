/*
 * Turns a RepeatedMessage read from a PageRequest extension into a short label and a list of
 * accessibility menu items. Both methods repeat the same lookup: checkExtension first, then the
 * stored value, or the extension default when none is stored.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CardSummaryProvider implements LabelSource {
    private final Context context;
    private final TextFormatter formatter;

    public CardSummaryProvider(Context context, TextFormatter formatter) {
        this.context = context;
        this.formatter = formatter;
    }

    @Override
    public final String getLabel(PageRequest request) {
        // Reads the extension value, falling back to its default when unset.
        Descriptor extension = RepeatedMessage.repeatedExtension;
        request.checkExtension(extension);
        Object value = request.extensions.lookup(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.convertValue(value);
        }
        RepeatedMessage repeated = (RepeatedMessage) value;
        // An empty list gives an empty result and a single entry gives only the plural count; two
        // or more entries put the formatted leftNode text before the count.
        StringBuilder sb = StringBuilderUtils.create();
        int count = repeated.itemList.size();
        if (count > 0) {
            if (count > 1) {
                TextAppender.append(sb, formatter.format(repeated.leftNode != null ? repeated.leftNode : TextValue2.DEFAULT_INSTANCE));
            }
            // count selects the plural form and is also passed as its format argument.
            TextAppender.append(sb, context.getResources().getQuantityString(R.plurals.xxx_patterns_plural, count, Integer.valueOf(count)));
        }
        return StringBuilderUtils.build(sb);
    }

    @Override
    public final List getItems(PageRequest request) {
        // Reads the extension value, falling back to its default when unset.
        Descriptor extension = RepeatedMessage.repeatedExtension;
        request.checkExtension(extension);
        Object value = request.extensions.lookup(extension.key);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.convertValue(value);
        }
        RepeatedMessage repeated = (RepeatedMessage) value;
        // One AccessibilityMenuItem per result, in display order.
        List result = new ArrayList();
        int count = repeated.itemList.size();
        // With more than one entry, a combined item built from leftNode and pattern comes first;
        // startIndex stays 0, so the loop still adds one item for every entry after it.
        int startIndex = 0;
        if (count > 1) {
            String formatted = formatter.format(repeated.leftNode != null ? repeated.leftNode : TextValue2.DEFAULT_INSTANCE);
            String label = context.getString(R.string.wallpaper_all_patterns_accessibility_label, formatted);
            Priority priority = Priority.LOW;
            result.add(AccessibilityMenuItem.create(label, priority, ActionOptionsEvent.create(repeated.pattern != null ? repeated.pattern : EntryList.DEFAULT_INSTANCE)));
            startIndex = 0;
        }
        while (startIndex < count) {
            ThumbnailSpec item = (ThumbnailSpec) repeated.itemList.get(startIndex);
            Preferences2 prefs = item.size != null ? item.size : Preferences2.DEFAULT_INSTANCE;
            // A kind of 0 is treated as 2, which falls through to the default label below.
            int level = EnumNumbers.kindOf(prefs.level);
            if (level == 0) {
                level = 2;
            }
            String label;
            switch (level) {
                // Kind 3 and the default use a one-based position, so the entry at index 2 is
                // labelled with 3; kind 4 uses prefs.summary instead.
                case 3:
                    label = context.getString(R.string.wallpaper_pattern_thumbnail_accessibility_label, Integer.valueOf(startIndex + 1));
                    break;
                case 4:
                    label = context.getString(R.string.wallpaper_other_pattern_thumbnail_accessibility_label, prefs.summary);
                    break;
                default:
                    label = context.getString(R.string.wallpaper_default_pattern_thumbnail_accessibility_label, Integer.valueOf(startIndex + 1));
                    break;
            }
            // Each item's event carries the entry's style, or the EntryList default when style is
            // null.
            result.add(AccessibilityMenuItem.create(label, Priority.LOW, ActionOptionsEvent.create(item.style != null ? item.style : EntryList.DEFAULT_INSTANCE)));
            startIndex++;
        }
        return result;
    }
}
