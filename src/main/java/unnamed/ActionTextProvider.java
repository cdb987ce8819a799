/*
 * Builds a text label and a list of menu items for a page, taking both from a typed extension read
 * off the PageRequest. The kind value picks the branch in both methods: 0 reads a HomeFeed
 * extension and any other value reads a FeedResponse. getLabel returns formatted text ending in ".
 * ". getItems returns AccessibilityMenuItem entries whose events carry EntryList data. Kind 0
 * needs the StatusChecker constructor, because getItems casts dataSource to StatusChecker on that
 * branch.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ActionTextProvider implements LabelSource {
  private final Context context;

  private final TextFormatter formatter;

  /**
   * Holds a StatusChecker or a ButtonLabels, depending on the constructor used; only kind 0 of
   * getItems reads it, as a StatusChecker.
   */
  private final java.lang.Object dataSource;
  private final int kind;

  public ActionTextProvider(Context context, StatusChecker dataSource, TextFormatter formatter, int kind) {
    this.kind = kind;
    this.context = context;
    this.dataSource = dataSource;
    this.formatter = formatter;
  }

  public ActionTextProvider(Context context, TextFormatter formatter, ButtonLabels dataSource, int kind) {
    this.kind = kind;
    this.context = context;
    this.formatter = formatter;
    this.dataSource = dataSource;
  }

  @Override
  public final String getLabel(PageRequest pageRequest) {
    switch (this.kind) {
      case 0:
        {
          Descriptor extension = HomeFeed.descriptor;
          pageRequest.verifyExtension(extension);
          // A missing extension falls back to the descriptor's default value before the cast
          // below.
          Object value = pageRequest.extensions.getField(extension.fieldDescriptor);
          if (value == null) {
            value = extension.defaultValue;
          } else {
            extension.convert(value);
          }
          HomeFeed homeFeed = (HomeFeed) value;
          // The label is a string-resource prefix followed by the formatted hero text; a null hero
          // is formatted as TextValue2.DEFAULT.
          String prefix = context.getString(2132018497);
          TextValue2 title = homeFeed.hero;
          return prefix + formatter.format(title == null ? TextValue2.DEFAULT : title) + ". ";
        }
      default:
        {
          Descriptor extension = FeedResponse.descriptor;
          pageRequest.verifyExtension(extension);
          Object value = pageRequest.extensions.getField(extension.fieldDescriptor);
          if (value == null) {
            value = extension.defaultValue;
          } else {
            extension.convert(value);
          }
          FeedResponse response = (FeedResponse) value;
          ContentRequest request = response.request;
          // A missing request or filter falls back to its default instance, so formatting always
          // receives a value.
          TextValue2 filter = (request == null ? ContentRequest.defaultInstance : request).filter;
          // String.valueOf turns a null formatter result into "null" instead of failing in concat;
          // a result of "Photos" gives "Photos. ".
          return String.valueOf(formatter.format(filter == null ? TextValue2.DEFAULT : filter)).concat(". ");
        }
    }
  }

  @Override
  public final List getItems(PageRequest pageRequest) {
    switch (this.kind) {
      case 0:
        {
          Descriptor extension = HomeFeed.descriptor;
          pageRequest.verifyExtension(extension);
          Object value = pageRequest.extensions.getField(extension.fieldDescriptor);
          if (value == null) {
            value = extension.defaultValue;
          } else {
            extension.convert(value);
          }
          HomeFeed homeFeed = (HomeFeed) value;
          ArrayList items = new ArrayList<>();
          Object source = this.dataSource;
          EntryList entryList = homeFeed.styleInfo;
          EntryList entries = entryList == null ? EntryList.DEFAULT_INSTANCE : entryList;
          // Resolves one entry from the style entries; a null result adds no item, so the list
          // comes back empty.
          CardMetadata entry = ((StatusChecker) source).resolve(entries);
          if (entry != null) {
            NamedEntry namedEntry = entry.entry;
            String name = (namedEntry == null ? NamedEntry.DEFAULT_INSTANCE : namedEntry).name;
            // Builds a new EntryList that holds only the resolved entry, so the event carries that
            // one entry and not the whole styleInfo list.
            MessageBuilder builder = EntryList.DEFAULT_INSTANCE.toBuilder();
            builder.addEntry(entry);
            ActionOptionsEvent event = ActionOptionsEvent.create((EntryList) builder.build());
            // The string resource is formatted with the entry's name as its argument, with
            // NamedEntry's default used when the entry has no name.
            items.add(AccessibilityMenuItem.create(context.getString(2132017206, name), Priority.NORMAL, event));
          }
          return items;
        }
      default:
        {
          Descriptor extension = FeedResponse.descriptor;
          pageRequest.verifyExtension(extension);
          Object value = pageRequest.extensions.getField(extension.fieldDescriptor);
          if (value == null) {
            value = extension.defaultValue;
          } else {
            extension.convert(value);
          }
          FeedResponse response = (FeedResponse) value;
          ArrayList items = new ArrayList<>();
          ContentRequest request = response.request;
          if (request == null) {
            request = ContentRequest.defaultInstance;
          }
          // request.offset is read as an EntityType number; an unrecognized number maps to
          // PLUS_ENTITY_UNKNOWN, which matches neither branch and leaves the list empty.
          EntityType entityType = EntityType.fromValue(request.offset);
          if ((entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType) == EntityType.COLLEXION_ENTITY) {
            Descriptor infoExtension = ChannelInfo2.infoExtension;
            response.verifyExtension(infoExtension);
            Object infoValue = response.extensions.getField(infoExtension.fieldDescriptor);
            if (infoValue == null) {
              infoValue = infoExtension.defaultValue;
            } else {
              infoExtension.convert(infoValue);
            }
            ChannelInfo2 info = (ChannelInfo2) infoValue;
            TextValue2 filter = request.filter;
            String name = formatter.format(filter == null ? TextValue2.DEFAULT : filter);
            String label = context.getString(2132017200, name);
            // The first item's event carries the response's tag entries, or the default EntryList
            // when the tag is absent.
            EntryList entryList = response.tag;
            items.add(AccessibilityMenuItem.create(label, Priority.NORMAL,
                ActionOptionsEvent.create(entryList == null ? EntryList.DEFAULT_INSTANCE : entryList)));
            // A membership of 0 or 1 yields only the first item; any other value adds a second
            // item, built from the request query and the formatted name.
            int membership = SquareUtils.mapMembershipType(info);
            if (membership != 0 && membership != 1) {
              items.add(AccessibilityMenuItem.create(context.getString(2132017201, name), Priority.NORMAL,
                  CardDescriptionFormatter.format(request.query, name, ModuleProtoBuilder.buildTextPair(context, name))));
            }
          } else {
            EntityType otherType = EntityType.fromValue(request.offset);
            // For SQUARE_ENTITY, exactly one item is added, labelled with the formatted filter and
            // carrying the response's tag entries.
            if ((otherType == null ? EntityType.PLUS_ENTITY_UNKNOWN : otherType) == EntityType.SQUARE_ENTITY) {
              TextValue2 filter = request.filter;
              String label = context.getString(2132017218,
                  formatter.format(filter == null ? TextValue2.DEFAULT : filter));
              EntryList entryList = response.tag;
              items.add(AccessibilityMenuItem.create(label, Priority.NORMAL,
                  ActionOptionsEvent.create(entryList == null ? EntryList.DEFAULT_INSTANCE : entryList)));
            }
          }
          return items;
        }
    }
  }
}
