/*
 * Carries the settings a media picker fragment is created with: allowed MIME types, date-header
 * and image-size options, card and header visibility flags, selection limits, durations, sort
 * order and picker modes. MediaPickerFragment reads it from its arguments bundle by parsing
 * against DEFAULT_INSTANCE, then hands it to the card list host through its peer. The
 * constructor's defaults therefore apply both to the default instance and to every new message
 * before any field is set, and the static block registers that default once when the class loads.
 */
package unnamed;

public final class MediaPickerConfig extends GeneratedMessage implements MessageOrBuilder {
    public ProtoList allowedMimeTypes = ProtobufArrayList.EMPTY;
    public DateHeaderConfig dateHeaderConfig;
    public boolean detectPhotospheres;
    public ImageSizeOptions imageSizeOptions;
    public int mediaType_;
    public boolean showCameraCard;
    public boolean showDateHeaders;
    public boolean showGalleryCard;
    public boolean showMediaCard;
    public int bitField0_;
    public ProtoList extraData;
    public int columnCount;
    public boolean showCamera;
    public boolean showHeaders;
    public boolean enableGrouping;
    public int sortOrder;
    public int minDuration;
    public DateHeaderConfig dateFormatOptions;
    public int maxDuration;
    public int previewLimit;
    public boolean showPreview;
    public int maxSelection;
    public int mediaTypeFilter;
    public boolean allowVideo;
    public boolean allowMultiple;
    public int pickerMode;
    /** The id of the list view, read when pickerMode bit 8192 is set. */
    public int thumbnailSize;
    public ImageSizeOptions themeOptions;
    private static volatile MessageParser PARSER;
    public static final MediaPickerConfig DEFAULT_INSTANCE;
    public boolean showCaptions;
    /** How many items may be picked (bit 32). */
    public int selectionLimit;
    /** Whether animated GIFs are offered (bit 256). */
    public boolean gifsEnabled;
    /** The grid's span count in landscape (bit 2); columnCount (bit 1) is the one in portrait. */
    public int rowCount;


    private MediaPickerConfig() {
        // Several flags default to true and sortOrder to 1, so a config with none of these fields
        // set reports camera, headers, grouping, preview, captions and media card as on, rather
        // than Java's false and zero.
        this.extraData = ProtobufArrayList.EMPTY;
        this.showCamera = true;
        this.showHeaders = true;
        this.enableGrouping = true;
        this.sortOrder = 1;
        this.showPreview = true;
        this.showCaptions = true;
        // The device's media are listed unless a config turns them off: the picker's root asks
        // only for its camera and gallery cards besides them.
        this.showMediaCard = true;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // 21 entries, mostly strings, with FieldPresencePredicate objects at indexes 7 and
                // 14; positions matter because the runtime consumes the array in order.
                Object[] objects = new Object[21];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = FieldPresencePredicate.hasField6;
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = FieldPresencePredicate.hasField7;
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                String s = "";
                return newMessageInfo(DEFAULT_INSTANCE,
                        s, objects);
            case 3:
                return new MediaPickerConfig();
            case 4:
                return new MessageBuilder((char[][]) null, (float[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class<MediaPickerConfig> lockTarget = MediaPickerConfig.class;
                    // Locking on the class object, with a second read of the volatile PARSER
                    // inside, ensures that at most one parser is ever published.
                    synchronized (lockTarget) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Built through the private constructor, so the registered default carries the true flags
        // and the sortOrder of 1 set there.
        MediaPickerConfig defaultInstance = new MediaPickerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(MediaPickerConfig.class, defaultInstance);
    }

}
