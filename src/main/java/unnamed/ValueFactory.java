/*
 * Builds one kind of value per instance: the classId passed to the constructor picks a branch of
 * get, which returns a new object, a shared constant or a boxed value. Two branches make
 * BoostableThreadFactory instances, one at priority 11 that is not boostable and one at priority 0
 * that is boostable. The static helpers supply the pieces some branches use, and selectElement
 * picks an ActionLogger from a set or a provider.
 */
package unnamed;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ValueFactory implements Factory2 {

    /**
     * Fixed at construction; any value outside 0 to 19 falls to the default branch.
     */
    private final int classId;

    public ValueFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object get() {
        // Branches that use new build a fresh object on each call, so a caller that wants one
        // shared instance must cache it.
        switch (classId) {
            case 0:
                elevenValue().intValue();
                return new BoostableThreadFactory(11, false);
            case 1:
                return elevenValue();
            case 2:
                return zeroValue();
            case 3:
                zeroValue().intValue();
                return new BoostableThreadFactory(0, true);
            case 4:
                return new ConsentHelpers();
            case 5:
                // The getClass calls here and below throw NullPointerException on a null value
                // instead of returning it.
                ErrorAction errorAction = ErrorAction.LOG_ERROR;
                errorAction.getClass();
                return errorAction;
            case 6:
                return false;
            case 7:
                return new ShutdownState();
            case 8:
                return new Peer();
            case 9:
                return true;
            case 10:
                return createClearcutTransmitter();
            case 11:
                Set emptySet = Collections.emptySet();
                emptySet.getClass();
                return emptySet;
            case 12:
                throw null;
            case 13:
                Set emptySet2 = Collections.emptySet();
                emptySet2.getClass();
                return emptySet2;
            case 14:
                return getCardType();
            case 15:
                return getAltCardType();
            case 16:
                return new EmptyLabelSource();
            case 17:
                return new StatsProtoUtil((short[]) null);
            case 18:
                // Nothing reads the one ValueFactory of this kind; its recipe is in UnbuiltValueFactory.
                throw new IllegalStateException("Kind 18 is built by UnbuiltValueFactory");
            case 19:
                return new SpanFormatter2(7);
            default:
                return new SpanFormatter2(9);
        }
    }

    public static final Integer elevenValue() {
        return 11;
    }

    /** A new version counter at 0: PeerHolder's value, which its getValue reads as an AtomicInteger. */
    public static AtomicInteger a() {
        return new AtomicInteger();
    }

    public static final Integer zeroValue() {
        return 0;
    }

    public static ClearcutMetricSnapshotTransmitter createClearcutTransmitter() {
        return new ClearcutMetricSnapshotTransmitter();
    }

    /**
     * An empty set falls back to the provider. A set of one returns that element, and a set of two
     * or more makes Iterables.getOnlyElement throw IllegalArgumentException.
     */
    public static ActionLogger selectElement(Provider2 provider2, Set set) {
        ActionLogger actionLogger;
        if (set.isEmpty()) {
            actionLogger = (ActionLogger) provider2.get();
        } else {
            actionLogger = (ActionLogger) com.google.common.collect.Iterables.getOnlyElement(set);
        }
        actionLogger.getClass();
        return actionLogger;
    }

    /**
     * Looks up the card type by number and uses EXTENSION_TYPE_CARD when forNumber returns null
     * for it.
     */
    public static CardType getCardType() {
        CardType cardType;
        if (CardType.forNumber(73046798) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(73046798);
        }
        cardType.getClass();
        return cardType;
    }

    /**
     * Same fallback as getCardType, for a different number.
     */
    public static CardType getAltCardType() {
        CardType cardType;
        if (CardType.forNumber(73047122) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(73047122);
        }
        cardType.getClass();
        return cardType;
    }
}
