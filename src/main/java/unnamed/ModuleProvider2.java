/*
 * Supplies an object chosen by kind each time get() is called, most of them newly built. Kinds 0
 * to 2 yield null, and any kind not listed, such as 8 or 16, throws IllegalStateException. Kinds
 * 17 to 19 build page requests that share span and flags and differ only in title. Kinds 18 and 19
 * wrap theirs in a feed item.
 */
package unnamed;

import android.os.Build;

import j$.time.ZoneId;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ModuleProvider2 implements Factory2 {
    private final int kind;

    public ModuleProvider2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the current system default zone on each call, so later changes to the default are
     * seen.
     */
    public static ZoneId systemZone() {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        return zone;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return null;
            case 3:
                return systemZone();
            case 4:
                // Below API level 23 the legacy checker is returned; from level 23 on, the
                // API-based one.
                return Build.VERSION.SDK_INT < 23 ? new LegacyPermissionChecker() : new ApiPermissionChecker(4);
            // Kinds 5 and 6 each return a fresh merger, so two calls never share one.
            case 5: return createSectionSettingsMerger();
            case 6: return createSectionSettingsMerger();
            case 7:
                return createPostRequestBuilder();
            // Kind 12 returns the shared Boolean.TRUE constant.
            case 12: return Boolean.TRUE;
            case 13: return new NoopCardUpdater();
            case 14: return "oauth2:https://www.googleapis.com/auth/plus.native https://www.googleapis.com/auth/photos.firstparty.upload";
            case 15: return new SqlQuery();
            case 17: {
                PageRequestBuilder builder = (PageRequestBuilder) PageRequest.defaultInstance.t();
                CardType cardType = CardType.STREAM_LOAD_MORE_CARD;
                if (!builder.b.I()) builder.u();
                PageRequest request = (PageRequest) builder.b;
                // Bit 2 of flags is set along with span and bit 1 along with title, so flags that
                // start at zero end as 3.
                request.span = cardType.number;
                request.flags |= 2;
                if (!builder.b.I()) builder.u();
                PageRequest titled = (PageRequest) builder.b;
                titled.flags = 1 | titled.flags;
                titled.title = "STREAM_PLACEHOLDER_SPINNER-2129196082";
                return builder.q();
            }
            case 18: {
                PageRequestBuilder builder = (PageRequestBuilder) PageRequest.defaultInstance.t();
                CardType cardType = CardType.STREAM_LOAD_MORE_CARD;
                if (!builder.b.I()) builder.u();
                PageRequest request = (PageRequest) builder.b;
                request.span = cardType.number;
                request.flags |= 2;
                if (!builder.b.I()) builder.u();
                PageRequest titled = (PageRequest) builder.b;
                titled.flags = 1 | titled.flags;
                titled.title = "STREAM_FORWARD_SPINNER973154208";
                // The built request becomes the account field of an otherwise empty feed item.
                FeedItemBuilder item = AccountKey2.emptyBuilder();
                item.account = (PageRequest) builder.q();
                return item.build();
            }
            case 19: {
                PageRequestBuilder builder = (PageRequestBuilder) PageRequest.defaultInstance.t();
                CardType cardType = CardType.STREAM_LOAD_MORE_CARD;
                if (!builder.b.I()) builder.u();
                PageRequest request = (PageRequest) builder.b;
                request.span = cardType.number;
                request.flags |= 2;
                if (!builder.b.I()) builder.u();
                PageRequest titled = (PageRequest) builder.b;
                titled.flags = 1 | titled.flags;
                titled.title = "STREAM_REVERSE_SPINNER955022013";
                FeedItemBuilder item = AccountKey2.emptyBuilder();
                item.account = (PageRequest) builder.q();
                return item.build();
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    public static SectionSettingsMerger createSectionSettingsMerger() {
        return new SectionSettingsMerger();
    }

    public static PostRequestBuilder createPostRequestBuilder() {
        return new PostRequestBuilder();
    }
}
