/*
 * Implements EnumVerifier as one class whose instances differ only by an int kind, with one static
 * instance for each kind from 0 to 20. accepts dispatches on that kind to the lookup for one enum
 * and reports whether the number is known. Kinds backed by enum types test forNumber for non-null,
 * kinds backed by Utils, ClientCodes or SurfaceCodes test that the returned int is nonzero, and
 * kinds 12 and 13 spell out their accepted range inline. Message classes pass these instances in
 * their message info arrays, as ClusterRequest does with VALIDATOR_2 and ProfileCard with
 * VALIDATOR_0.
 */
package unnamed;

public final class EnumValueChecker implements EnumVerifier {
    // verifiers that the message info of the files names and this class does not define
    static final EnumVerifier checker = EnumVerifier.OPEN;

    /**
     * VALIDATOR_5 through VALIDATOR_20 are public while 0 through 4 are package-private, so code
     * outside this package can reach only kinds 5 and up.
     */
    public static final EnumVerifier VALIDATOR_20;
    public static final EnumVerifier VALIDATOR_19;
    public static final EnumVerifier VALIDATOR_18;
    public static final EnumVerifier VALIDATOR_17;
    public static final EnumVerifier VALIDATOR_16;
    public static final EnumVerifier VALIDATOR_15;
    public static final EnumVerifier VALIDATOR_14;
    public static final EnumVerifier VALIDATOR_13;
    public static final EnumVerifier VALIDATOR_12;
    public static final EnumVerifier VALIDATOR_11;
    public static final EnumVerifier VALIDATOR_10;
    public static final EnumVerifier VALIDATOR_9;
    public static final EnumVerifier VALIDATOR_8;
    public static final EnumVerifier VALIDATOR_7;
    public static final EnumVerifier VALIDATOR_6;
    public static final EnumVerifier VALIDATOR_5;
    static final EnumVerifier VALIDATOR_4;
    static final EnumVerifier VALIDATOR_3;
    static final EnumVerifier VALIDATOR_2;
    static final EnumVerifier VALIDATOR_1;
    static final EnumVerifier VALIDATOR_0;
    static {
        // Each constant's suffix equals the kind it is built with, so VALIDATOR_13 runs the
        // kind-13 branch; because the constructor is private, these 21 objects are the only
        // instances there are.
        VALIDATOR_20 = new EnumValueChecker(20);
        VALIDATOR_19 = new EnumValueChecker(19);
        VALIDATOR_18 = new EnumValueChecker(18);
        VALIDATOR_17 = new EnumValueChecker(17);
        VALIDATOR_16 = new EnumValueChecker(16);
        VALIDATOR_15 = new EnumValueChecker(15);
        VALIDATOR_14 = new EnumValueChecker(14);
        VALIDATOR_13 = new EnumValueChecker(13);
        VALIDATOR_12 = new EnumValueChecker(12);
        VALIDATOR_11 = new EnumValueChecker(11);
        VALIDATOR_10 = new EnumValueChecker(10);
        VALIDATOR_9 = new EnumValueChecker(9);
        VALIDATOR_8 = new EnumValueChecker(8);
        VALIDATOR_7 = new EnumValueChecker(7);
        VALIDATOR_6 = new EnumValueChecker(6);
        VALIDATOR_5 = new EnumValueChecker(5);
        VALIDATOR_4 = new EnumValueChecker(4);
        VALIDATOR_3 = new EnumValueChecker(3);
        VALIDATOR_2 = new EnumValueChecker(2);
        VALIDATOR_1 = new EnumValueChecker(1);
        VALIDATOR_0 = new EnumValueChecker(0);
    }

    /**
     * Chooses the branch accepts takes; set once by the constructor and final afterwards.
     */
    private final int kind;

    // Each kind checks whether a number is a known value of one enum.
    @Override
    public final boolean accepts(final int n) {
        final int kind = this.kind;
        // Starts false so the enum-backed branches return false unless their forNumber finds a
        // constant.
        boolean value = false;
        switch (kind) {
            case 0: {
                // Accepts when Utils.modeForNumber returns anything but 0; ProfileCard's message
                // info uses this kind for its mode field.
                return Utils.modeForNumber(n) != 0;
            }
            case 1: {
                // Rejects any number CardVariant.forNumber maps to null.
                if (CardVariant.forNumber(n) != null) {
                    value = true;
                }
                return value;
            }
            case 2: {
                // Accepts exactly 0, 1 and 2; n=3 makes fromNumber return null, so the result
                // stays false.
                if (ContactPickerMode.fromNumber(n) != null) {
                    value = true;
                }
                return value;
            }
            case 3: {
                // Kinds 3, 6, 7, 8 and 10 all call Utils.sourceForNumber, so they accept the same
                // numbers and any change to that lookup changes all five.
                return Utils.sourceForNumber(n) != 0;
            }
            case 4: {
                // Kinds 4 and 15 both call Utils.statusForNumber and accept the same numbers.
                return Utils.statusForNumber(n) != 0;
            }
            case 5: {
                // Kinds 5, 11 and 16 all call Utils.typeForNumber and accept the same numbers.
                return Utils.typeForNumber(n) != 0;
            }
            case 6: {
                return Utils.sourceForNumber(n) != 0;
            }
            case 7: {
                return Utils.sourceForNumber(n) != 0;
            }
            case 8: {
                return Utils.sourceForNumber(n) != 0;
            }
            case 9: {
                // Accepts when EngagementType.forNumber finds a constant for n.
                if (EngagementType.forNumber(n) != null) {
                    value = true;
                }
                return value;
            }
            case 10: {
                return Utils.sourceForNumber(n) != 0;
            }
            case 11: {
                return Utils.typeForNumber(n) != 0;
            }
            case 12: {
                // Accepts 0 through 35 without calling any lookup: n=35 returns true, while n=36
                // or any negative n hits the default and returns false; every path returns, so
                // control never falls into case 13.
                switch (n) {
                    default: {
                        return false;
                    }
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35: {
                        return true;
                    }
                }
            }
            case 13: {
                final RpcType defaultType = RpcType.UNKNOWN_RPC;
                RpcType rpcType;
                // Maps each of 0 through 36 to an RpcType and accepts when one was chosen; n=36
                // picks PEOPLESHEET_CUSTARD_PROFILE_BATCH_FETCH and returns true, n=37 leaves
                // rpcType null and returns false. Only the null test reaches the result, so adding
                // a number here means adding a case that assigns a constant.
                switch (n) {
                    case 0:
                        rpcType = RpcType.UNKNOWN_RPC;
                        break;
                    case 1:
                        rpcType = RpcType.DATAMIXER_BATCHFETCH;
                        break;
                    case 2:
                        rpcType = RpcType.CUSTARD_BATCHFETCH;
                        break;
                    case 3:
                        rpcType = RpcType.CUSTARD_PROFILE_CARD_FETCH;
                        break;
                    case 4:
                        rpcType = RpcType.CUSTARD_RECENT_INTERACTIONS_FETCH;
                        break;
                    case 5:
                        rpcType = RpcType.CUSTARD_REPORTING_CHAIN_FETCH;
                        break;
                    case 6:
                        rpcType = RpcType.CUSTARD_SHARED_CURRENT_LOCATION_FETCH;
                        break;
                    case 7:
                        rpcType = RpcType.CUSTARD_GOOGLE_PLUS_POSTS_FETCH;
                        break;
                    case 8:
                        rpcType = RpcType.CUSTARD_QUICK_ACTION_BUTTONS_FETCH;
                        break;
                    case 9:
                        rpcType = RpcType.OBAKE_LOCAL_IO_SAVE_EDITED_PHOTO;
                        break;
                    case 10:
                        rpcType = RpcType.OBAKE_DEVICE_PHOTO_FETCH;
                        break;
                    case 11:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_CLUSTER_PHOTO_SUGGESTIONS;
                        break;
                    case 12:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_PROMOTABLE_CLUSTER_PHOTO_SUGGESTIONS;
                        break;
                    case 13:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_CLUSTER_SUGGESTIONS;
                        break;
                    case 14:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_ME_CLUSTER_PHOTO_SUGGESTIONS;
                        break;
                    case 15:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_PROMOTABLE_ME_CLUSTER_PHOTO_SUGGESTIONS;
                        break;
                    case 16:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_ALL_PHOTO_SUGGESTIONS;
                        break;
                    case 17:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_PROMOTABLE_ALL_PHOTO_SUGGESTIONS;
                        break;
                    case 18:
                        rpcType = RpcType.OBAKE_GET_PROFILE_STATE;
                        break;
                    case 19:
                        rpcType = RpcType.HOVERCARD_FETCH_HOVERCARD;
                        break;
                    case 20:
                        rpcType = RpcType.OBAKE_MDI_READ;
                        break;
                    case 21:
                        rpcType = RpcType.OBAKE_MDI_WRITE_PHOTO;
                        break;
                    case 22:
                        rpcType = RpcType.OBAKE_MDI_REMOVE_PHOTO;
                        break;
                    case 23:
                        rpcType = RpcType.OBAKE_GOOGLE_PHOTOS_PAST_PROFILE_PHOTOS;
                        break;
                    case 24:
                        rpcType = RpcType.CONTACTS_IMPORT_FILE;
                        break;
                    case 25:
                        rpcType = RpcType.CUSTARD_GET_ENTITY_SUMMARY;
                        break;
                    case 26:
                        rpcType = RpcType.OBAKE_ART_HOME_SUGGESTIONS;
                        break;
                    case 27:
                        rpcType = RpcType.OBAKE_ART_HOME_CATEGORIES;
                        break;
                    case 28:
                        rpcType = RpcType.OBAKE_ART_COLLECTION_PHOTOS;
                        break;
                    case 29:
                        rpcType = RpcType.OBAKE_ART_SEARCH_INTERESTS;
                        break;
                    case 30:
                        rpcType = RpcType.OBAKE_ART_SEARCH_SUGGESTIONS;
                        break;
                    case 31:
                        rpcType = RpcType.OBAKE_MDI_UPDATE_PERSON_PHOTO_ME;
                        break;
                    case 32:
                        rpcType = RpcType.OBAKE_MDI_DELETE_PERSON_PHOTO_ME;
                        break;
                    case 33:
                        rpcType = RpcType.OBAKE_MDI_GET_PERSON_ME;
                        break;
                    case 34:
                        rpcType = RpcType.OBAKE_MDI_GET_PERSON_PHOTO_ME;
                        break;
                    case 35:
                        rpcType = RpcType.OBAKE_ART_SEARCH_RESULTS;
                        break;
                    case 36:
                        rpcType = RpcType.PEOPLESHEET_CUSTARD_PROFILE_BATCH_FETCH;
                        break;
                    default:
                        rpcType = null;
                        break;
                }
                return rpcType != null;
            }
            case 14: {
                // Accepts when PhotoSourceType.forNumber finds a constant for n.
                if (PhotoSourceType.forNumber(n) != null) {
                    value = true;
                }
                return value;
            }
            case 15: {
                return Utils.statusForNumber(n) != 0;
            }
            case 16: {
                return Utils.typeForNumber(n) != 0;
            }
            case 17: {
                // ClientCodes.codeForNumber follows the same nonzero rule as the Utils kinds.
                return ClientCodes.codeForNumber(n) != 0;
            }
            case 18: {
                // Kind 18 is the only one using Utils.reasonForNumber.
                return Utils.reasonForNumber(n) != 0;
            }
            case 19: {
                // SurfaceCodes.codeForNumber is tested for a nonzero result like the other int
                // lookups.
                return SurfaceCodes.codeForNumber(n) != 0;
            }
            default: {
                // Only VALIDATOR_20 lands here, since kinds 0 through 19 each have a case and no
                // other instance can be made.
                return ProtoSessionKind.forNumber(n) != null;
            }
        }
    }

    /**
     * Private, so the static block's 21 calls are the only way a kind is chosen.
     */
    private EnumValueChecker(final int kind) {
        this.kind = kind;
    }
}
