package unnamed;

/** The kind of account that a contact comes from; code is the value sent over a parcel. */
public enum AccountCategory {
  UNKNOWN(0),
  NULL_ACCOUNT(1),
  GOOGLE(2),
  DEVICE(3),
  SIM(4),
  EXCHANGE(5),
  THIRD_PARTY_EDITABLE(6),
  THIRD_PARTY_READONLY(7),
  SIM_SDN(8),
  PRELOAD_SDN(9);

  public final int code;

  AccountCategory(int code) {
    this.code = code;
  }
}
