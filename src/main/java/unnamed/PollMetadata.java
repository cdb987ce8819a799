/*
 * A message of a poll's state held in public fields: id and token strings, result and display
 * switches, the vote total, the viewer's chosen option, a photo list and a visibility line. Its
 * static block builds and registers the default instance. dynamicMethod serves that instance, new
 * instances, a builder, message info and a shared parser, and reports 1 for the initialization
 * query.
 */
package unnamed;

/**
 * The state of a poll: its ids, how its results show, and the viewer's vote and role.
 */
public final class PollMetadata extends GeneratedMessage implements MessageOrBuilder {
    public static final PollMetadata DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public boolean canShowResults;
    public int countStyle;
    public boolean forceResults;
    public boolean inResultMode;
    public boolean interactive;
    public boolean isCreator;
    public boolean multipleChoice;
    /**
     * Every string field starts as an empty string and each message field as null, so a default
     * instance has no id, no chosen option and no photos.
     */
    public String pollId = "";
    public String pollToken = "";
    public PollLabel selectedOption;
    public boolean showAllOptions;
    public String socialPostId = "";
    public String title = "";
    /**
     * A long, so vote totals beyond the int range still fit.
     */
    public long totalCount;
    public EntryListResponse viewPhotos;
    public String visibilityText = "";

    private PollMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollMetadata();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollMetadata.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        PollMetadata instance = new PollMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollMetadata.class, instance);
    }
}
