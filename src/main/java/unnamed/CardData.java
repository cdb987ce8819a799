/*
 * Builds a card record from a Header2 message and stores it as bytes. The card has up to seven
 * optional parts, and the private flags long holds one bit for each: 1 headline, 2 actions, 4
 * label, 8 levelInfo, 0x10 toggle, 0x20 extraInfo, 0x40 banner. The Header2 constructor sets a bit
 * whenever it fills the matching field. toBytes writes the flags first and then each flagged part
 * in that bit order, and fromBytes reads them back in the same order, so the three methods must
 * change together. A part whose bit is clear is neither written nor read, and its field stays
 * null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.webkit.URLUtil;

import com.google.android.apps.plus.util.SpannableUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CardData extends BaseRecord{

    /**
     * DataOutputStream writes big-endian, which matches the ByteBuffer default order that
     * fromBytes reads with. Each flagged field must be non-null, and any exception is rethrown
     * unchecked by sneakyThrow.
     */
    public static byte[] toBytes(CardData data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
            DataOutputStream o = new DataOutputStream(out);
            o.writeLong(data.flags);
            if ((data.flags & 1L)>0) {
                PromptInfo h = data.headline;
                // The headline is a boolean byte (1 or 0) followed by the text.
                o.writeBoolean(h.flag);
                PromptInfo.writeString(o, h.text);
            }
            if ((data.flags & 2L)>0) {
                EntryList2 l = data.actions;
                // Actions are written as an int count, then for each entry four strings, enabled
                // as an int 1 or 0, and the hint. fromBytes reads them in this order as EntryItem
                // constructor arguments, which are evaluated left to right.
                o.writeInt(((List) l.entries).size());
                for (Object item : (List) l.entries) {
                    EntryItem i = (EntryItem) item;
                    if (i instanceof EntryItem) {
                        EntryItem e  = i;
                        EntryItem.writeString(o, e.key);
                        EntryItem.writeString(o, e.value);
                        EntryItem.writeString(o, e.extra);
                        EntryItem.writeString(o, e.extra2);
                        o.writeInt(e.enabled ? 1 : 0);
                        EntryItem.writeString(o, e.hint);
                    }
                }
            }
            if ((data.flags & 4L)>0) {
                writeString(o, data.label);
            }
            if ((data.flags & 8L)>0) {
                // This writes count minus one, so a count of 1 is written as 0. fromBytes passes
                // the stored int through Utils.countTypeOf and uses 1 when that returns 0.
                o.writeInt(data.levelInfo.count-1);
            }
            if ((data.flags & 0x10L)>0) {
                // The toggle is one byte: 1 for on, 0 for off.
                o.writeByte(data.toggle.on?1:0);
            }
            if ((data.flags & 0x20L)>0) {
                SelectionInfo s = data.extraInfo;
                int type = s.type;
                // The type is stored minus one, so the type 12 that the constructor produces is
                // written as 11. Type 0 has no stored form and aborts serialization with a
                // NullPointerException from throw null.
                int index = type - 1;
                if (type == 0) {
                    throw null;
                }
                o.writeInt(index);
                SelectionInfo.writeString(o, s.name);
                SelectionInfo.writeString(o, s.detail);
            }
            if ((data.flags & 0x40L)>0) {
                StyledTitle s = data.banner;
                StyledTitle.writeString(o, s.label);
                o.writeInt(s.count);
                // The styled text goes out through SpannableUtils.toCharSequence. fromBytes
                // rebuilds a SpannableString from what StyledTitle.readStyledText returns.
                StyledTitle.writeStyledText(o, SpannableUtils.toCharSequence(s.styledText));
            }

            // DataOutputStream writes straight through to the byte stream, so the array taken
            // before close already holds every byte.
            byte[] bytes = out.toByteArray();
            o.close();
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a CardData from toBytes output, and null input gives null. A buffer shorter than
     * the flagged parts need makes ByteBuffer throw BufferUnderflowException.
     */
    public static CardData fromBytes(byte[] buffer) {
        if (buffer == null){
            return null;
        }
        CardData d = new CardData();
        ByteBuffer b = ByteBuffer.wrap(buffer);
        d.flags = b.getLong();
        if ((d.flags & 1L)>0) {
            // Only a byte equal to 1 counts as true, which matches writeBoolean.
            boolean flag = b.get()==1;
            String text = PromptInfo.readString(b);
            d.headline = new PromptInfo(flag, text);
        }
        if ((d.flags & 2L)>0) {
            int count = b.getInt();
            EntryList2 l = new EntryList2(count);
            for (int i=0; i<count; ++i) {
                EntryItem e = new EntryItem(EntryItem.readString(b),
                        EntryItem.readString(b), EntryItem.readString(b),
                        EntryItem.readString(b), b.getInt()==1, EntryItem.readString(b));
                ((List) l.entries).add(e);
            }
            d.actions = l;
        }
        if ((d.flags & 4L)>0) {
            d.label = readString(b);
        }
        if ((d.flags & 8L)>0) {
            int countType = Utils.countTypeOf(b.getInt());
            d.levelInfo = new CountInfo(countType == 0 ? 1 : countType);
        }
        if ((d.flags & 0x10L)>0) {
            SwitchInfo toggle = new SwitchInfo();
            toggle.on = b.get()==1;
            d.toggle = toggle;
        }
        if ((d.flags & 0x20L)>0) {
            SelectionInfo s = new SelectionInfo();
            // The stored index goes through CodeUtil.translate, and a result of 0 becomes type 1.
            // The read type is therefore never 0, so toBytes can write it again without aborting.
            int type = CodeUtil.translate(b.getInt());
            s.type = type != 0 ? type : 1;
            s.name = SelectionInfo.readString(b);
            s.detail = SelectionInfo.readString(b);
            d.extraInfo = s;
        }
        if ((d.flags & 0x40L)>0) {
            String label = StyledTitle.readString(b);
            int count = b.getInt();
            SpannableStringBuilder builder = SpannableUtils.toBuilder(StyledTitle.readStyledText(b));
            // Taking subSequence over the full length hands StyledTitle a SpannableString instead
            // of the builder itself.
            SpannableString styledText = new SpannableString(builder.subSequence(0, builder.length()));
            d.banner = new StyledTitle(label, count, styledText);
        }
        return d;
    }

    /**
     * toBytes writes a part only when its bit in flags is set, so assigning one of these public
     * fields directly does not serialize it.
     */
    public SwitchInfo toggle;
    public EntryList2 actions;
    public CountInfo levelInfo;
    public PromptInfo headline;
    public SelectionInfo extraInfo;
    public StyledTitle banner;
    public String label;
    /**
     * Starts at 0, so a CardData from the no-argument constructor serializes as just the
     * eight-byte flags.
     */
    private long flags = 0;

    /**
     * Each part comes from a presence bit of msg: presentBits bit 32 for the banner, presentBits2
     * bit 64 for the level record parts, and the sign bit of presentBits3 for levelInfo. extraInfo
     * comes from itemMessages. ctx is used only to look up the UrlPolicy host.
     */
    public CardData(Context ctx, Header2 msg) {
        super();
        int messageFlag = msg.presentBits & 32;
        if (messageFlag != 0) {
            flags |= 64L;
            StatusMessage m = msg.statusMessage;
            if (m == null) {
                // A missing status message reads as the default instance, so the banner is still
                // built and flag 0x40 stays set.
                m = StatusMessage.DEFAULT_INSTANCE;
            }
            ItemList2 cards = m.items;
            // The copy-and-rewrite pass runs only when there are items; otherwise m is used as it
            // is.
            if ((cards == null ? ItemList2.DEFAULT_INSTANCE : cards).items.size() != 0) {
                // builder starts as a copy of m and collects every rewritten entry. m itself is
                // not edited; after the loop it is replaced by the built result.
                final MessageBuilder builder = m.createBuilder(5);
                builder.mergeFrom(m);
                ItemList2 list = cards == null ? ItemList2.DEFAULT_INSTANCE : cards;
                for (int j = 0; j < list.items.size(); j++) {
                    ItemEntry2 i = (ItemEntry2) list.items.get(j);
                    // Only entries with type code 3 are inspected; t != 0 is already implied by t
                    // == 3.
                    int t = Utils.codeOf(i.type);
                    if (t != 0 && t == 3) {
                        ItemLabel2 c = i.label;
                        if (c == null) {
                            c = ItemLabel2.DEFAULT_INSTANCE;
                        }
                        String url = c.url;
                        // An empty url is skipped, and an absolute url fails the isRelative test
                        // below, so both are kept unchanged.
                        if (!url.isEmpty()) {
                            final Uri uri = Uri.parse(url);
                            final String host = ComponentRegistry.get(ctx, UrlPolicy.class).getHost();
                            if (uri.isRelative()) {
                                String newUrl = uri.buildUpon().scheme("https").authority(host).toString();
                                if (URLUtil.isValidUrl(newUrl)) {
                                    MessageBuilder tBuilder = i.createBuilder(5);
                                    tBuilder.mergeFrom(i);
                                    MessageBuilder entryBuilder = tBuilder;
                                    ItemLabel2 oldLabel = i.label;
                                    if (oldLabel == null) {
                                        oldLabel = ItemLabel2.DEFAULT_INSTANCE;
                                    }
                                    MessageBuilder cBuilder = oldLabel.createBuilder(5);
                                    cBuilder.mergeFrom(oldLabel);
                                    // Each direct write to a builder's instance comes after this
                                    // mutability check and copyOnWrite, so the write lands on a
                                    // mutable instance.
                                    if (!cBuilder.instance.isMutable()) {
                                        cBuilder.copyOnWrite();
                                    }
                                    ItemLabel2 editedLabel = (ItemLabel2) cBuilder.instance;
                                    editedLabel.bitField |= 1;
                                    editedLabel.url = newUrl;
                                    if (!entryBuilder.instance.isMutable()) {
                                        entryBuilder.copyOnWrite();
                                    }
                                    ItemEntry2 editedEntry = (ItemEntry2) entryBuilder.instance;
                                    ItemLabel2 itemLabel = (ItemLabel2) cBuilder.build();
                                    editedEntry.label = itemLabel;
                                    editedEntry.bitField |= 8;
                                    ItemEntry2 li = (ItemEntry2) entryBuilder.build();
                                    // The item list is read back from builder.instance, not from
                                    // m. This way, urls already rewritten at earlier indices stay
                                    // in place when index j is replaced.
                                    ItemList2 currentCards = ((StatusMessage) builder.instance).items;
                                    if (currentCards == null) {
                                        currentCards = ItemList2.DEFAULT_INSTANCE;
                                    }
                                    MessageBuilder cardBuilder = currentCards.createBuilder(5);
                                    cardBuilder.mergeFrom(currentCards);
                                    if (!cardBuilder.instance.isMutable()) {
                                        cardBuilder.copyOnWrite();
                                    }
                                    ItemList2 editedCards = (ItemList2) cardBuilder.instance;
                                    // ensureItemsMutable must come before set(j, li) so that the
                                    // replacement goes into a writable list.
                                    editedCards.ensureItemsMutable();
                                    editedCards.items.set(j, li);
                                    if (!builder.instance.isMutable()) {
                                        builder.copyOnWrite();
                                    }
                                    StatusMessage editedMessage = (StatusMessage) builder.instance;
                                    ItemList2 builtCards = (ItemList2) cardBuilder.build();
                                    editedMessage.items = builtCards;
                                    editedMessage.bitField |= 1;
                                }
                            }
                        }
                    }
                }
                m = (StatusMessage) builder.build();
            }
            ItemList2 styledCards = m.items;
            // The banner text is produced by StatusFormatter from the possibly rewritten items,
            // using the formatter's own font size, colour and style.
            SpannableString styledString = new SpannableString(StatusFormatter.styleText(
                    styledCards == null ? ItemList2.DEFAULT_INSTANCE : styledCards,
                    StatusFormatter.fontSize(), StatusFormatter.fontColor(), StatusFormatter.fontStyle()));
            StyledTitle i = new StyledTitle(m.message, m.total, styledString);
            banner = i;
        }
        int recordFlag = msg.presentBits2 & 64;
        if (recordFlag != 0) {
            RecordMessage record = msg.levelRecord;
            // The record type code selects the part: 301 builds a headline, 203 actions, 208 a
            // toggle, and any other code none of these. The label below does not depend on the
            // type.
            int recordType = LevelCodes.toCode((record == null ? RecordMessage.defaultInstance : record).type);
            String title = null;
            if (recordType != 0 && recordType == 301) {
                List levels = msg.levelMessages;
                // Walks levelMessages from the highest index down. It takes the title from the
                // first message it meets whose weight kind is 3, that carries the Header2
                // extension, and whose extension list starts with an item of code 0 or 1. If none
                // qualifies, title stays null, but the headline and flag 1 are still set.
                int i = levels.size() - 1;
                while (i >= 0 ) {
                    LevelMessage2 j = (LevelMessage2) levels.get(i);
                    int w = Utils.levelKindOf(j.weight);
                    if (w != 0 && w == 3) {
                        Descriptor ext = Header2.extension;
                        j.checkExtension(ext);
                        if (j.extensions.hasField(ext.descriptor)) {
                            Descriptor ext1 = Header2.extension;
                            j.checkExtension(ext1);
                            Object value = j.extensions.getField(ext1.descriptor);
                            if (value == null) {
                                value = ext1.defaultValue;
                            } else {
                                ext1.convertValue(value);
                            }
                            ItemList2 e  = (ItemList2) value;
                            if (e.items.size() > 0){
                                ItemEntry2 l  = (ItemEntry2) e.items.get(0);
                                int t = Utils.codeOf(l.type);
                                if (t == 0 || t == 1) {
                                    title = l.text;
                                    break;
                                }
                            }
                        }
                    }
                    --i;
                }
                this.headline = new PromptInfo(false, title);
                flags |= 1L;
            } else {
                RecordMessage typeRecord = msg.levelRecord;
                int type = LevelCodes.toCode((typeRecord == null ? RecordMessage.defaultInstance : typeRecord).type);
                // The condition reduces to type != 203; within this branch, a toggle is created
                // only for code 208.
                if (type == 0 || type != 203) {
                    int recordType2 = LevelCodes.toCode((typeRecord == null ? RecordMessage.defaultInstance : typeRecord).type);
                    if (recordType2 != 0 && recordType2 == 208){
                        this.toggle = new SwitchInfo(null);
                        flags |= 0x10L;
                    }
                } else {
                    RecordMessage t = typeRecord == null ? RecordMessage.defaultInstance : typeRecord;
                    // EntryList2 is built from the record's count. Its entries are what toBytes
                    // writes under flag 2.
                    this.actions = new EntryList2(t.count);
                    flags |= 2L;
                }
            }
            RecordMessage v = msg.levelRecord;
            // The label comes from the record name whenever the record's presentBits bit 4 is set,
            // whatever the record type.
            if (((v == null ? RecordMessage.defaultInstance : v).presentBits & 4) != 0) {
                this.label = (v == null ? RecordMessage.defaultInstance : v).name;
                flags |= 4L;
            }
        }
        // 0x80000000 is the int sign bit, so the masked value is negative when set; that is why
        // the test is != 0 and not > 0.
        if ((msg.presentBits3 & 0x80000000) != 0) {
            IntPairMessage e = msg.countMessage;
            int countType = Utils.countTypeOf((e == null ? IntPairMessage.DEFAULT_INSTANCE : e).count);
            // A count type of 0 is replaced by 1.
            this.levelInfo = new CountInfo(countType == 0 ? 1 : countType);
            flags |= 8L;
        }
        List<ListItemMessage> listItemMessages =
                msg.itemMessages;
        // extraInfo and its bit are cleared first, so they end up set only if a matching item is
        // found.
        extraInfo = null;
        flags &= ~0x20L;
        // The first non-null item whose label kind translates to 12 wins, and later matches are
        // ignored. The item's text becomes the detail only when its presentBits bit 2 is set;
        // otherwise the detail is null.
        for (ListItemMessage i : listItemMessages) {
            if (i != null) {
                LabelMessage itemLabel = i.label;
                if (itemLabel == null) {
                    itemLabel = LabelMessage.DEFAULT_INSTANCE;
                }
                int t = CodeUtil.translate(itemLabel.kind);
                if (t != 0 && t == 12) {
                    flags |= 0x20L;
                    LabelMessage currentLabel = i.label;
                    int s = CodeUtil.translate((currentLabel == null ? LabelMessage.DEFAULT_INSTANCE : currentLabel).kind);
                    this.extraInfo = new SelectionInfo(s == 0 ? 1: s,
                            (currentLabel == null ? LabelMessage.DEFAULT_INSTANCE : currentLabel).text,
                            (i.presentBits & 2) != 0 ? i.text: null);
                    break;
                }
            }
        }
    }
    
    /**
     * Leaves every part null and flags at 0; fromBytes fills the fields afterwards.
     */
    public CardData() {
        super();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
