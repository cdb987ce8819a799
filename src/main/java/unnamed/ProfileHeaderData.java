package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The data of a profile header card: the anchor whose type case picks the kind of header, the
 * margin with the profile's query, and the primary action. It rides as an extension on the stream's
 * first card, and on the account data that the profile request keeps. The factory of the
 * application component also makes one from the context and its source.
 */
public final class ProfileHeaderData extends GeneratedMessage implements MessageOrBuilder {
  public static final ProfileHeaderData DEFAULT_INSTANCE = new ProfileHeaderData();
  public static final Descriptor DESCRIPTOR;
  public static final Descriptor extension;
  private static volatile MessageParser PARSER;

  public AnchorData anchor;
  public EntityData entity;
  public ProtoList labels = ProtobufArrayList.EMPTY;
  public TextValue2 tagline;
  public ManyTypeMessage state;
  public PrimaryAction primaryAction;
  public int bitField0_;

  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  static {
    registerDefaultInstance(ProfileHeaderData.class, DEFAULT_INSTANCE);
    DESCRIPTOR = newSingularGeneratedExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 197410001, ExtensionType.MESSAGE);
    extension = newSingularGeneratedExtension(ExtendableMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 197410002, ExtensionType.MESSAGE);
  }

  public ProfileHeaderData(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProfileHeaderData();
      case 4:
        return new MessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProfileHeaderData.class) {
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
}
