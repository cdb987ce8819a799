/*
 * Holds health-stat values as public fields, each scalar or single timer with a presence bit.
 * Setters here store a value and set its bit. ProtoStatsBuilder writes the list, map and later
 * fields into the same instance through its own setters, using the same bits, and the has methods
 * and getStat10061 read them back. The shared default instance is registered with G when the class
 * loads, and a() answers the protobuf runtime's requests for instances, builders and the parser.
 */
package unnamed;

/**
 * One snapshot, or the change between two snapshots, of this app's platform health stats
 * (android.os.health.UidHealthStats). Each statN field holds the platform key N: measurements as
 * counts, single timers and timer lists as ProtoTimer, processes (10014) and packages (10015) as maps
 * by name. A bit of bitField0 or bitField1 marks a scalar or single timer as present.
 */
public final class ProtoStats extends GeneratedMessage implements MessageOrBuilder {
  /**
   * Assigned in the static block rather than inline, so the instance exists before G registers it.
   */
  public static final ProtoStats DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Presence bits for scalars and single timers. bitField0 covers 10001-10004, 10011 and
   * 10016-10042 in setter order, from bit 1 for 10001 up to the sign bit for 10042.
   */
  public int bitField0;
  /**
   * bitField1 continues from 10043 at bit 1. 10059 uses 65536, 10061 131072, 10062 262144, 10063
   * 524288 and 10064 1048576. List and map fields have no bit.
   */
  public int bitField1;
  public long stat10001;
  public long stat10002;
  public long stat10003;
  public long stat10004;
  /**
   * Lists start as the shared frozen EMPTY; the builder swaps in a new list rather than writing
   * into it.
   */
  public ProtoList stat10005 = ProtobufArrayList.EMPTY;
  public ProtoList stat10006 = ProtobufArrayList.EMPTY;
  public ProtoList stat10007 = ProtobufArrayList.EMPTY;
  public ProtoList stat10008 = ProtobufArrayList.EMPTY;
  public ProtoList stat10009 = ProtobufArrayList.EMPTY;
  public ProtoList stat10010 = ProtobufArrayList.EMPTY;
  public ProtoTimer stat10011;
  public ProtoList stat10012 = ProtobufArrayList.EMPTY;
  public ProtoList stat10013 = ProtobufArrayList.EMPTY;
  /**
   * Process and package maps start as the shared ProtoMapField.EMPTY, and the builder replaces
   * them whole.
   */
  public ProtoMapField stat10014 = ProtoMapField.EMPTY;
  public ProtoMapField stat10015 = ProtoMapField.EMPTY;
  public long stat10016;
  public long stat10017;
  public long stat10018;
  public long stat10019;
  public long stat10020;
  public long stat10021;
  public long stat10022;
  public long stat10023;
  public long stat10024;
  public long stat10025;
  public long stat10026;
  public long stat10027;
  public long stat10028;
  public long stat10029;
  public ProtoTimer stat10030;
  public long stat10031;
  public ProtoTimer stat10032;
  public ProtoTimer stat10033;
  public ProtoTimer stat10034;
  public ProtoTimer stat10035;
  public ProtoTimer stat10036;
  public ProtoTimer stat10037;
  public ProtoTimer stat10038;
  public ProtoTimer stat10039;
  public ProtoTimer stat10040;
  public ProtoTimer stat10041;
  public ProtoTimer stat10042;
  public ProtoTimer stat10043;
  public ProtoTimer stat10044;
  public long stat10045;
  public long stat10046;
  public long stat10047;
  public long stat10048;
  public long stat10049;
  public long stat10050;
  public long stat10051;
  public long stat10052;
  public long stat10053;
  public long stat10054;
  public long stat10055;
  public long stat10056;
  public long stat10057;
  public long stat10058;
  public long stat10059;
  public ProtoTimer stat10061;
  public long stat10062;
  public long stat10063;
  public long stat10064;

  static {
    ProtoStats stats = new ProtoStats();
    DEFAULT_INSTANCE = stats;
    GeneratedMessage.G(ProtoStats.class, stats);
  }

  private ProtoStats() {
  }

  public void setStat10001(long value) {
    stat10001 = value;
    // Each scalar setter stores the value and ORs in its own bit, leaving the other bits as they
    // are. Example: setStat10001 then setStat10003 leaves bitField0 at 1 | 4 = 5.
    bitField0 |= 1;
  }

  public void setStat10002(long value) {
    stat10002 = value;
    bitField0 |= 2;
  }

  public void setStat10003(long value) {
    stat10003 = value;
    bitField0 |= 4;
  }

  public void setStat10004(long value) {
    stat10004 = value;
    bitField0 |= 8;
  }

  public void setStat10011(ProtoTimer value) {
    // getClass() throws NullPointerException on a null timer before the field or bit changes, so
    // this setter never marks a null timer field as present.
    value.getClass();
    stat10011 = value;
    bitField0 |= 16;
  }

  public void setStat10016(long value) {
    stat10016 = value;
    bitField0 |= 32;
  }

  public void setStat10017(long value) {
    stat10017 = value;
    bitField0 |= 64;
  }

  public void setStat10018(long value) {
    stat10018 = value;
    bitField0 |= 128;
  }

  public void setStat10019(long value) {
    stat10019 = value;
    bitField0 |= 256;
  }

  public void setStat10020(long value) {
    stat10020 = value;
    bitField0 |= 512;
  }

  public void setStat10021(long value) {
    stat10021 = value;
    bitField0 |= 1024;
  }

  public void setStat10022(long value) {
    stat10022 = value;
    bitField0 |= 2048;
  }

  public void setStat10023(long value) {
    stat10023 = value;
    bitField0 |= 4096;
  }

  public void setStat10024(long value) {
    stat10024 = value;
    bitField0 |= 8192;
  }

  public void setStat10025(long value) {
    stat10025 = value;
    bitField0 |= 16384;
  }

  public void setStat10026(long value) {
    stat10026 = value;
    bitField0 |= 32768;
  }

  public void setStat10027(long value) {
    stat10027 = value;
    bitField0 |= 65536;
  }

  public void setStat10028(long value) {
    stat10028 = value;
    bitField0 |= 131072;
  }

  public void setStat10029(long value) {
    stat10029 = value;
    bitField0 |= 262144;
  }

  public void setStat10030(ProtoTimer value) {
    value.getClass();
    stat10030 = value;
    bitField0 |= 524288;
  }

  public void setStat10031(long value) {
    stat10031 = value;
    bitField0 |= 1048576;
  }

  public void setStat10032(ProtoTimer value) {
    value.getClass();
    stat10032 = value;
    bitField0 |= 2097152;
  }

  public void setStat10033(ProtoTimer value) {
    value.getClass();
    stat10033 = value;
    bitField0 |= 4194304;
  }

  public void setStat10034(ProtoTimer value) {
    value.getClass();
    stat10034 = value;
    bitField0 |= 8388608;
  }

  public void setStat10035(ProtoTimer value) {
    value.getClass();
    stat10035 = value;
    bitField0 |= 16777216;
  }

  public void setStat10036(ProtoTimer value) {
    value.getClass();
    stat10036 = value;
    bitField0 |= 33554432;
  }

  public void setStat10037(ProtoTimer value) {
    value.getClass();
    stat10037 = value;
    bitField0 |= 67108864;
  }

  public void setStat10038(ProtoTimer value) {
    value.getClass();
    stat10038 = value;
    bitField0 |= 134217728;
  }

  public void setStat10039(ProtoTimer value) {
    value.getClass();
    stat10039 = value;
    bitField0 |= 268435456;
  }

  public void setStat10040(ProtoTimer value) {
    value.getClass();
    stat10040 = value;
    bitField0 |= 536870912;
  }

  public void setStat10041(ProtoTimer value) {
    value.getClass();
    stat10041 = value;
    bitField0 |= 1073741824;
  }

  public void setStat10042(ProtoTimer value) {
    value.getClass();
    stat10042 = value;
    // 0x80000000 is the sign bit, so bitField0 goes negative once 10042 is set; presence tests
    // with & still work because they compare against zero.
    bitField0 |= 0x80000000;
  }

  public void setStat10043(ProtoTimer value) {
    value.getClass();
    stat10043 = value;
    // bitField0 has no bits left, so presence continues in bitField1.
    bitField1 |= 1;
  }

  public void setStat10044(ProtoTimer value) {
    value.getClass();
    stat10044 = value;
    bitField1 |= 2;
  }

  public void setStat10045(long value) {
    stat10045 = value;
    bitField1 |= 4;
  }

  public void setStat10046(long value) {
    stat10046 = value;
    bitField1 |= 8;
  }

  public void setStat10047(long value) {
    stat10047 = value;
    bitField1 |= 16;
  }

  public void setStat10048(long value) {
    stat10048 = value;
    bitField1 |= 32;
  }

  public void setStat10049(long value) {
    stat10049 = value;
    bitField1 |= 64;
  }

  public void setStat10050(long value) {
    stat10050 = value;
    bitField1 |= 128;
  }

  public void setStat10051(long value) {
    stat10051 = value;
    bitField1 |= 256;
  }

  public void setStat10052(long value) {
    stat10052 = value;
    bitField1 |= 512;
  }

  public void setStat10053(long value) {
    stat10053 = value;
    bitField1 |= 1024;
  }

  public void setStat10054(long value) {
    stat10054 = value;
    bitField1 |= 2048;
  }

  public boolean hasStat10061() {
    // Reads bit 131072 of bitField1, which in the shown code only the builder's setStat10061 sets.
    return (bitField1 & 131072) != 0;
  }

  public ProtoTimer getStat10061() {
    // Never returns null: an unset field gives the shared default timer, so use hasStat10061 to
    // tell an absent value from a default one.
    return stat10061 == null ? ProtoTimer.DEFAULT_INSTANCE : stat10061;
  }

  public boolean hasStat10062() {
    // The bits these has methods test match the ones ProtoStatsBuilder sets for the same numbers.
    return (bitField1 & 262144) != 0;
  }

  public boolean hasStat10063() {
    return (bitField1 & 524288) != 0;
  }

  public boolean hasStat10064() {
    return (bitField1 & 1048576) != 0;
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatches on method minus one: 0 gives the byte 1, 2 the message info from D, 3 a new empty
    // message, 4 a new ProtoStatsBuilder, 5 the shared default and 6 the parser; any other value
    // gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return D(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new ProtoStats();
      case 4:
        return new ProtoStatsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is read once into a local and checked again
        // under the class lock, so at most one parser is stored even when threads race here.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoStats.class) {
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
