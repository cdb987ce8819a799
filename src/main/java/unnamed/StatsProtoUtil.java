/*
 * Converts Android HealthStats snapshots into stats protos and subtracts one such proto from
 * another. It also holds unrelated static helpers that build request protos, styled text, browser
 * intents and exception names. buildStats reads each key through getMeasurementOrZero,
 * getTimerOrNull or getTimerList and stores only nonzero or present values. It then passes every
 * timer list through the source peer's filter and wraps the result in a StatsResult. diffStats
 * takes two of these protos and keeps only the changed fields, using diffTimer for single timers
 * and the codec singletons for lists. Every proto is built the same way: make the builder's
 * message mutable if needed, write the field, OR in its presence bit, then build.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All members are static helpers; the constructors set no fields of the class.
 */
public class StatsProtoUtil {
    /**
     * Returns the field-by-field change from previous to current. If either argument is null,
     * current is returned as is: a first snapshot passes through whole, and a null current gives
     * null. Otherwise a scalar is copied only when current has its presence bit set and the
     * difference is nonzero. The built delta becomes null when isEmptyStats finds nothing in it.
     * Example: stat10001 of 150 against 100 stores 50, while 100 against 100 leaves the field
     * unset.
     */
    static ProtoStats diffStats(ProtoStats current, ProtoStats previous) {
        if (current != null && previous != null) {
            // A fresh builder from the default instance starts with no presence bits, so any field
            // that the steps below do not set stays absent in the delta.
            ProtoStatsBuilder builder = (ProtoStatsBuilder) ProtoStats.DEFAULT_INSTANCE.newBuilder();
            ProtoTimer currentTimer;
            ProtoTimer previousTimer;
            ProtoTimer timerDiff;
            // Presence is read from current alone, and previous's value is subtracted whether or
            // not its own bit is set. The long subtraction wraps on overflow instead of failing.
            if ((current.bitField0 & 1) != 0) {
                long diff = current.stat10001 - previous.stat10001;
                // A zero difference is skipped, so unchanged counters do not appear in the delta
                // as present zeros.
                if (diff != 0L) {
                    // The same mutability guard runs before every direct field write in this
                    // class, so no write reaches a message that isMutable reports as not mutable.
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10001(diff);
                }
            }

            if ((current.bitField0 & 2) != 0) {
                long diff = current.stat10002 - previous.stat10002;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10002(diff);
                }
            }

            if ((current.bitField0 & 4) != 0) {
                long diff = current.stat10003 - previous.stat10003;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10003(diff);
                }
            }

            if ((current.bitField0 & 8) != 0) {
                long diff = current.stat10004 - previous.stat10004;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10004(diff);
                }
            }

            // Timer lists 10005 to 10010 and 10012 go through TimerCodec.diff with no presence
            // check. The codec decides how entries of the two lists are paired and what an
            // unchanged list yields.
            builder.setStat10005(TimerCodec.INSTANCE.diff(current.stat10005, previous.stat10005));
            builder.setStat10006(TimerCodec.INSTANCE.diff(current.stat10006, previous.stat10006));
            builder.setStat10007(TimerCodec.INSTANCE.diff(current.stat10007, previous.stat10007));
            builder.setStat10008(TimerCodec.INSTANCE.diff(current.stat10008, previous.stat10008));
            builder.setStat10009(TimerCodec.INSTANCE.diff(current.stat10009, previous.stat10009));
            builder.setStat10010(TimerCodec.INSTANCE.diff(current.stat10010, previous.stat10010));
            // A side of a single-timer field counts only when its presence bit is set, and a set
            // bit with a null field falls back to ProtoTimer.DEFAULT_INSTANCE. An absent side
            // becomes null: no current gives null from diffTimer, and no previous gives current
            // unchanged.
            currentTimer = (current.bitField0 & 16) != 0 ? (current.stat10011 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10011) : null;
            previousTimer = (previous.bitField0 & 16) != 0 ? (previous.stat10011 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10011) : null;
            // diffTimer returns null when both counts and both times are equal, and the field then
            // stays unset in the delta.
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10011(timerDiff);
            }

            builder.setStat10012(TimerCodec.INSTANCE.diff(current.stat10012, previous.stat10012));
            // Fields 10014 and 10015 use their own codec singletons, StatsCodecA and StatsCodecB.
            // buildStats encodes these same keys with the same codecs, so both sides of the diff
            // have the shape that codec produced.
            builder.setStat10014(StatsCodecA.INSTANCE.diff(current.stat10014, previous.stat10014));
            builder.setStat10015(StatsCodecB.INSTANCE.diff(current.stat10015, previous.stat10015));
            // Bits 32 through 262144 of bitField0 cover 10016 to 10029 in order, and bit 524288
            // then belongs to the timer 10030. Scalar and timer fields share one sequence of bits.
            if ((current.bitField0 & 32) != 0) {
                long diff = current.stat10016 - previous.stat10016;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10016(diff);
                }
            }

            if ((current.bitField0 & 64) != 0) {
                long diff = current.stat10017 - previous.stat10017;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10017(diff);
                }
            }

            if ((current.bitField0 & 128) != 0) {
                long diff = current.stat10018 - previous.stat10018;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10018(diff);
                }
            }

            // Each step here doubles the mask of the step before it, and buildStats sets these
            // same masks when it reads the fields.
            if ((current.bitField0 & 256) != 0) {
                long diff = current.stat10019 - previous.stat10019;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10019(diff);
                }
            }

            if ((current.bitField0 & 512) != 0) {
                long diff = current.stat10020 - previous.stat10020;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10020(diff);
                }
            }

            if ((current.bitField0 & 1024) != 0) {
                long diff = current.stat10021 - previous.stat10021;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10021(diff);
                }
            }

            if ((current.bitField0 & 2048) != 0) {
                long diff = current.stat10022 - previous.stat10022;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10022(diff);
                }
            }

            if ((current.bitField0 & 4096) != 0) {
                long diff = current.stat10023 - previous.stat10023;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10023(diff);
                }
            }

            if ((current.bitField0 & 8192) != 0) {
                long diff = current.stat10024 - previous.stat10024;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10024(diff);
                }
            }

            if ((current.bitField0 & 16384) != 0) {
                long diff = current.stat10025 - previous.stat10025;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10025(diff);
                }
            }

            if ((current.bitField0 & 32768) != 0) {
                long diff = current.stat10026 - previous.stat10026;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10026(diff);
                }
            }

            if ((current.bitField0 & 65536) != 0) {
                long diff = current.stat10027 - previous.stat10027;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10027(diff);
                }
            }

            if ((current.bitField0 & 131072) != 0) {
                long diff = current.stat10028 - previous.stat10028;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10028(diff);
                }
            }

            if ((current.bitField0 & 262144) != 0) {
                long diff = current.stat10029 - previous.stat10029;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10029(diff);
                }
            }

            // 10030 is a single timer that sits between scalars, so it uses the timer pattern even
            // though its neighbours are plain longs.
            currentTimer = (current.bitField0 & 524288) != 0 ? (current.stat10030 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10030) : null;
            previousTimer = (previous.bitField0 & 524288) != 0 ? (previous.stat10030 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10030) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10030(timerDiff);
            }

            // 10031 is the last scalar in bitField0. From 10032 through 10042 the remaining bits
            // of bitField0, up to the sign bit, each mark a single timer.
            if ((current.bitField0 & 1048576) != 0) {
                long diff = current.stat10031 - previous.stat10031;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10031(diff);
                }
            }

            currentTimer = (current.bitField0 & 2097152) != 0 ? (current.stat10032 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10032) : null;
            previousTimer = (previous.bitField0 & 2097152) != 0 ? (previous.stat10032 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10032) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10032(timerDiff);
            }

            currentTimer = (current.bitField0 & 4194304) != 0 ? (current.stat10033 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10033) : null;
            previousTimer = (previous.bitField0 & 4194304) != 0 ? (previous.stat10033 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10033) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10033(timerDiff);
            }

            currentTimer = (current.bitField0 & 8388608) != 0 ? (current.stat10034 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10034) : null;
            previousTimer = (previous.bitField0 & 8388608) != 0 ? (previous.stat10034 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10034) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10034(timerDiff);
            }

            currentTimer = (current.bitField0 & 16777216) != 0 ? (current.stat10035 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10035) : null;
            previousTimer = (previous.bitField0 & 16777216) != 0 ? (previous.stat10035 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10035) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10035(timerDiff);
            }

            currentTimer = (current.bitField0 & 33554432) != 0 ? (current.stat10036 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10036) : null;
            previousTimer = (previous.bitField0 & 33554432) != 0 ? (previous.stat10036 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10036) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10036(timerDiff);
            }

            currentTimer = (current.bitField0 & 67108864) != 0 ? (current.stat10037 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10037) : null;
            previousTimer = (previous.bitField0 & 67108864) != 0 ? (previous.stat10037 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10037) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10037(timerDiff);
            }

            currentTimer = (current.bitField0 & 134217728) != 0 ? (current.stat10038 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10038) : null;
            previousTimer = (previous.bitField0 & 134217728) != 0 ? (previous.stat10038 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10038) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10038(timerDiff);
            }

            currentTimer = (current.bitField0 & 268435456) != 0 ? (current.stat10039 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10039) : null;
            previousTimer = (previous.bitField0 & 268435456) != 0 ? (previous.stat10039 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10039) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10039(timerDiff);
            }

            currentTimer = (current.bitField0 & 536870912) != 0 ? (current.stat10040 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10040) : null;
            previousTimer = (previous.bitField0 & 536870912) != 0 ? (previous.stat10040 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10040) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10040(timerDiff);
            }

            currentTimer = (current.bitField0 & 1073741824) != 0 ? (current.stat10041 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10041) : null;
            previousTimer = (previous.bitField0 & 1073741824) != 0 ? (previous.stat10041 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10041) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10041(timerDiff);
            }

            // 0x80000000 is the sign bit of the int bitField0. The AND still isolates that bit, so
            // the test behaves like the tests on the lower bits.
            currentTimer = (current.bitField0 & 0x80000000) != 0 ? (current.stat10042 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10042) : null;
            previousTimer = (previous.bitField0 & 0x80000000) != 0 ? (previous.stat10042 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10042) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10042(timerDiff);
            }

            // Once the 32 bits of bitField0 are used up, the numbering continues in bitField1,
            // starting again from bit 1 for 10043.
            currentTimer = (current.bitField1 & 1) != 0 ? (current.stat10043 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10043) : null;
            previousTimer = (previous.bitField1 & 1) != 0 ? (previous.stat10043 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10043) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10043(timerDiff);
            }

            currentTimer = (current.bitField1 & 2) != 0 ? (current.stat10044 == null ? ProtoTimer.DEFAULT_INSTANCE : current.stat10044) : null;
            previousTimer = (previous.bitField1 & 2) != 0 ? (previous.stat10044 == null ? ProtoTimer.DEFAULT_INSTANCE : previous.stat10044) : null;
            timerDiff = StatsProtoUtil.diffTimer(currentTimer, previousTimer);
            if (timerDiff != null) {
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoStats) builder.message).setStat10044(timerDiff);
            }

            // From 10045 on, the scalar pattern resumes in bitField1, starting at bit 4.
            if ((current.bitField1 & 4) != 0) {
                long diff = current.stat10045 - previous.stat10045;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10045(diff);
                }
            }

            if ((current.bitField1 & 8) != 0) {
                long diff = current.stat10046 - previous.stat10046;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10046(diff);
                }
            }

            if ((current.bitField1 & 16) != 0) {
                long diff = current.stat10047 - previous.stat10047;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10047(diff);
                }
            }

            if ((current.bitField1 & 32) != 0) {
                long diff = current.stat10048 - previous.stat10048;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10048(diff);
                }
            }

            if ((current.bitField1 & 64) != 0) {
                long diff = current.stat10049 - previous.stat10049;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10049(diff);
                }
            }

            if ((current.bitField1 & 128) != 0) {
                long diff = current.stat10050 - previous.stat10050;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10050(diff);
                }
            }

            if ((current.bitField1 & 256) != 0) {
                long diff = current.stat10051 - previous.stat10051;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10051(diff);
                }
            }

            if ((current.bitField1 & 512) != 0) {
                long diff = current.stat10052 - previous.stat10052;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10052(diff);
                }
            }

            if ((current.bitField1 & 1024) != 0) {
                long diff = current.stat10053 - previous.stat10053;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10053(diff);
                }
            }

            if ((current.bitField1 & 2048) != 0) {
                long diff = current.stat10054 - previous.stat10054;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).setStat10054(diff);
                }
            }

            // For 10055 through 10058 the presence bit and value are written directly instead of
            // through a setter. The masks 4096 to 32768 must match the ones buildStats sets for
            // these fields, because both methods read and write the same bitField1.
            if ((current.bitField1 & 4096) != 0) {
                long diff = current.stat10055 - previous.stat10055;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).bitField1 |= 4096;
                    ((ProtoStats) builder.message).stat10055 = diff;
                }
            }

            if ((current.bitField1 & 8192) != 0) {
                long diff = current.stat10056 - previous.stat10056;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).bitField1 |= 8192;
                    ((ProtoStats) builder.message).stat10056 = diff;
                }
            }

            if ((current.bitField1 & 16384) != 0) {
                long diff = current.stat10057 - previous.stat10057;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).bitField1 |= 16384;
                    ((ProtoStats) builder.message).stat10057 = diff;
                }
            }

            // Putting the mask first in the OR gives the same value as the compound form used just
            // above.
            if ((current.bitField1 & 32768) != 0) {
                long diff = current.stat10058 - previous.stat10058;
                if (diff != 0L) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoStats) builder.message).bitField1 = 32768 | ((ProtoStats) builder.message).bitField1;
                    ((ProtoStats) builder.message).stat10058 = diff;
                }
            }

            if ((current.bitField1 & 65536) != 0) {
                long diff = current.stat10059 - previous.stat10059;
                if (diff != 0L) {
                    // 10059 is written with the builder's setter instead of a guarded direct
                    // write, and the fields after it also use the builder's accessors.
                    builder.setStat10059(diff);
                }
            }

            // Field 10061 is read through hasStat10061 and getStat10061 instead of raw bits. It
            // feeds diffTimer the same way as the other timers, with null for an absent side.
            timerDiff = StatsProtoUtil.diffTimer(current.hasStat10061() ? current.getStat10061() : null, previous.hasStat10061() ? previous.getStat10061() : null);
            if (timerDiff != null) {
                builder.setStat10061(timerDiff);
            }

            // As in the bit tests above, only current's presence decides whether 10062 to 10064
            // are compared.
            if (current.hasStat10062()) {
                long diff = current.stat10062 - previous.stat10062;
                if (diff != 0L) {
                    builder.setStat10062(diff);
                }
            }

            if (current.hasStat10063()) {
                long diff = current.stat10063 - previous.stat10063;
                if (diff != 0L) {
                    builder.setStat10063(diff);
                }
            }

            if (current.hasStat10064()) {
                long diff = current.stat10064 - previous.stat10064;
                if (diff != 0L) {
                    builder.setStat10064(diff);
                }
            }

            // When isEmptyStats reports the built delta as empty, the method returns null. Callers
            // therefore get null instead of a message with no positive content.
            ProtoStats result = (ProtoStats) builder.build();
            if (StatsProtoUtil.isEmptyStats(result)) {
                return null;
            }

            return result;
        }

        // Reached when either input is null. current is returned unchanged, which means null when
        // current itself is null.
        return current;
    }

    /**
     * Builds a stats proto from one HealthStats snapshot. A null stats is accepted: every reader
     * then yields zero, null or an empty collection, giving a message with no fields set. source
     * must be non-null and carry a peer, because both are dereferenced unconditionally. start, end
     * and sessionInfo go into the StatsResult untouched.
     */
    static StatsResult buildStats(Long start, Long end, HealthStats stats, ProtoSessionInfo sessionInfo, StatsSource source) {
        Peer peer = source.peer;
        ProtoStatsBuilder builder = (ProtoStatsBuilder) ProtoStats.DEFAULT_INSTANCE.newBuilder();
        // getMeasurementOrZero returns 0 both for an absent key and for a recorded zero. In either
        // case the field stays unset, so only nonzero readings get a presence bit.
        long measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10001);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10001 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 1;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10002);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10002 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 2;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10003);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10003 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 4;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10004);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10004 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 8;
        }

        // Timer lists are always set, possibly to an empty list when the key has no timers.
        builder.setStat10005(StatsProtoUtil.getTimerList(stats, 10005));
        builder.setStat10006(StatsProtoUtil.getTimerList(stats, 10006));
        builder.setStat10007(StatsProtoUtil.getTimerList(stats, 10007));
        builder.setStat10008(StatsProtoUtil.getTimerList(stats, 10008));
        builder.setStat10009(StatsProtoUtil.getTimerList(stats, 10009));
        builder.setStat10010(StatsProtoUtil.getTimerList(stats, 10010));
        // getTimerOrNull drops a timer whose count and time are both zero, because toTimerProto
        // returns null for it. Such a timer is left absent instead of being stored as zero.
        ProtoTimer timer = StatsProtoUtil.getTimerOrNull(stats, 10011);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10011 = timer;
            ((ProtoStats) builder.message).bitField0 |= 16;
        }

        builder.setStat10012(StatsProtoUtil.getTimerList(stats, 10012));
        // Keyed stats maps are encoded by the same codecs that diffStats later uses to subtract
        // them. A missing key gives an empty map to encode.
        builder.setStat10014(StatsCodecA.INSTANCE.encode(StatsProtoUtil.getStatsMap(stats, 10014)));
        builder.setStat10015(StatsCodecB.INSTANCE.encode(StatsProtoUtil.getStatsMap(stats, 10015)));
        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10016);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10016 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 32;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10017);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10017 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 64;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10018);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10018 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 128;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10019);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10019 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 256;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10020);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10020 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 512;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10021);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10021 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 1024;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10022);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10022 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 2048;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10023);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10023 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 4096;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10024);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10024 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 8192;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10025);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10025 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 16384;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10026);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10026 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 32768;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10027);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10027 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 65536;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10028);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10028 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 131072;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10029);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10029 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 262144;
        }

        // 10030 takes bit 524288, right after the last scalar bit, which matches the mask
        // diffStats tests for it.
        timer = StatsProtoUtil.getTimerOrNull(stats, 10030);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10030 = timer;
            ((ProtoStats) builder.message).bitField0 |= 524288;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10031);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10031 = measurement;
            ((ProtoStats) builder.message).bitField0 |= 1048576;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10032);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10032 = timer;
            ((ProtoStats) builder.message).bitField0 |= 2097152;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10033);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10033 = timer;
            ((ProtoStats) builder.message).bitField0 |= 4194304;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10034);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10034 = timer;
            ((ProtoStats) builder.message).bitField0 |= 8388608;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10035);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10035 = timer;
            ((ProtoStats) builder.message).bitField0 |= 16777216;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10036);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10036 = timer;
            ((ProtoStats) builder.message).bitField0 |= 33554432;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10037);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10037 = timer;
            ((ProtoStats) builder.message).bitField0 |= 67108864;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10038);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10038 = timer;
            ((ProtoStats) builder.message).bitField0 |= 134217728;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10039);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10039 = timer;
            ((ProtoStats) builder.message).bitField0 |= 268435456;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10040);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10040 = timer;
            ((ProtoStats) builder.message).bitField0 |= 536870912;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10041);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10041 = timer;
            ((ProtoStats) builder.message).bitField0 |= 1073741824;
        }

        // The mask -2147483648 is 0x80000000 written as a decimal int, the same bit diffStats
        // tests for 10042.
        timer = StatsProtoUtil.getTimerOrNull(stats, 10042);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10042 = timer;
            ((ProtoStats) builder.message).bitField0 |= -2147483648;
        }

        // bitField1 starts at bit 1 here, matching the bits diffStats reads for 10043 onward.
        timer = StatsProtoUtil.getTimerOrNull(stats, 10043);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10043 = timer;
            ((ProtoStats) builder.message).bitField1 |= 1;
        }

        timer = StatsProtoUtil.getTimerOrNull(stats, 10044);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10044 = timer;
            ((ProtoStats) builder.message).bitField1 |= 2;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10045);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10045 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 4;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10046);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10046 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 8;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10047);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10047 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 16;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10048);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10048 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 32;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10049);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10049 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 64;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10050);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10050 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 128;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10051);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10051 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 256;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10052);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10052 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 512;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10053);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10053 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 1024;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10054);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10054 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 2048;
        }

        // 10055 to 10058 use masks 4096 to 32768, the masks diffStats writes directly for these
        // fields.
        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10055);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10055 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 4096;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10056);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10056 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 8192;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10057);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10057 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 16384;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10058);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10058 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 32768;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10059);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10059 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 65536;
        }

        // 10061 takes bit 131072 of bitField1, and 10062 to 10064 follow at 262144, 524288 and
        // 1048576.
        timer = StatsProtoUtil.getTimerOrNull(stats, 10061);
        if (timer != null) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10061 = timer;
            ((ProtoStats) builder.message).bitField1 |= 131072;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10062);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10062 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 262144;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10063);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10063 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 524288;
        }

        measurement = StatsProtoUtil.getMeasurementOrZero(stats, 10064);
        if (measurement != 0L) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoStats) builder.message).stat10064 = measurement;
            ((ProtoStats) builder.message).bitField1 |= 1048576;
        }

        // The built message is not filtered in place. A second builder is obtained from it through
        // dynamicMethod and merged from it, and the filter writes its replacements into that copy.
        GeneratedMessage built = (ProtoStats) builder.build();
        MessageBuilder copy = (MessageBuilder) built.dynamicMethod(5);
        copy.mergeFrom(built);
        ProtoStatsBuilder filteredBuilder = (ProtoStatsBuilder) copy;
        // filter is held as Object and cast to StatsFilter at each call. A peer whose filter is
        // not a StatsFilter therefore fails with ClassCastException at the first timer, and not at
        // all when every list is empty.
        Object filter = peer.filter;
        // Each timer entry is passed through the peer's filter and replaced by its result
        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10005);
        // The size is read again on each pass. Writing through setStat10005At keeps the same
        // index, so the entry count does not change during the loop.
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10005.size(); index++) {
            // WAKELOCK is passed for the four lists 10005 to 10008. Single timers and the two maps
            // are not passed through the filter at all.
            WakeType type = WakeType.WAKELOCK;
            ProtoTimer entry = filteredBuilder.getStat10005(index);
            filteredBuilder.setStat10005At(index, ((StatsFilter) filter).filter(type, entry));
        }

        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10006);
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10006.size(); index++) {
            WakeType type = WakeType.WAKELOCK;
            ProtoTimer entry = filteredBuilder.getStat10006(index);
            filteredBuilder.setStat10006At(index, ((StatsFilter) filter).filter(type, entry));
        }

        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10007);
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10007.size(); index++) {
            WakeType type = WakeType.WAKELOCK;
            ProtoTimer entry = filteredBuilder.getStat10007(index);
            filteredBuilder.setStat10007At(index, ((StatsFilter) filter).filter(type, entry));
        }

        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10008);
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10008.size(); index++) {
            WakeType type = WakeType.WAKELOCK;
            ProtoTimer entry = filteredBuilder.getStat10008(index);
            filteredBuilder.setStat10008At(index, ((StatsFilter) filter).filter(type, entry));
        }

        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10009);
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10009.size(); index++) {
            // The 10009 list is filtered as SYNC timers.
            WakeType type = WakeType.SYNC;
            ProtoTimer entry = filteredBuilder.getStat10009(index);
            filteredBuilder.setStat10009At(index, ((StatsFilter) filter).filter(type, entry));
        }

        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10010);
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10010.size(); index++) {
            // The 10010 list is filtered as JOB timers.
            WakeType type = WakeType.JOB;
            ProtoTimer entry = filteredBuilder.getStat10010(index);
            filteredBuilder.setStat10010At(index, ((StatsFilter) filter).filter(type, entry));
        }

        Collections.unmodifiableList(((ProtoStats) filteredBuilder.message).stat10012);
        for (int index = 0; index < ((ProtoStats) filteredBuilder.message).stat10012.size(); index++) {
            // The 10012 list is filtered as SENSOR timers, the last list handed to the filter.
            WakeType type = WakeType.SENSOR;
            ProtoTimer entry = filteredBuilder.getStat10012(index);
            filteredBuilder.setStat10012At(index, ((StatsFilter) filter).filter(type, entry));
        }

        // Building the filtered copy produces the message that is returned. The unfiltered message
        // built earlier serves only as the copy's source.
        ProtoStats result = (ProtoStats) filteredBuilder.build();
        // code is a fixed value handed to StatsResult unchanged.
        Long code = 526326032L;
        String tag = source.tag;
        // A null tag gives 0. Otherwise the tag's String.hashCode is widened to long, so the value
        // always lies in the int range.
        Long tagHash = tag != null ? (long) tag.hashCode() : 0L;
        // The last two StatsResult arguments are always null from this method.
        return new StatsResult(result, start, end, code, tagHash, sessionInfo, null, null);
    }

    /**
     * Subtracts previous from current for one timer. A null current gives null, a null previous
     * returns current itself without copying, and equal counts and times give null. Otherwise the
     * result carries current's name, if present, and the two differences. Example: count 5 and
     * time 900 against count 3 and time 600 yields count 2 and time 300.
     */
    static ProtoTimer diffTimer(ProtoTimer current, ProtoTimer previous) {
        ProtoTimer result = current;
        if ((result != null) && (previous != null)) {
            // count is an int and time a long. Both subtractions wrap on overflow, and a negative
            // difference is kept, not clamped as toTimerProto does.
            int countDiff = current.count - previous.count;
            long timeDiff = current.time - previous.time;
            if ((countDiff == 0) && (timeDiff == 0)) {
                result = null;
            }
            else {
                MessageBuilder builder = ProtoTimer.DEFAULT_INSTANCE.newBuilder();
                // Only the name is copied from current, and only when its presence bit 4 is set.
                // The name from previous is never read.
                if ((current.bitField0 & 4) != 0) {
                    ProtoNamedKey name = current.name == null ? ProtoNamedKey.DEFAULT_INSTANCE : current.name;
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    ((ProtoTimer) builder.message).name = name;
                    ((ProtoTimer) builder.message).bitField0 |= 4;
                }

                // count and time are both marked present in the result even when one difference is
                // zero, since reaching this branch means the other one is not.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoTimer) builder.message).bitField0 |= 1;
                ((ProtoTimer) builder.message).count = countDiff;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }

                ((ProtoTimer) builder.message).bitField0 |= 2;
                ((ProtoTimer) builder.message).time = timeDiff;
                result = (ProtoTimer) builder.build();
            }
        }

        return result;
    }

    /**
     * Takes the interactive state from DeviceStateUtil for the given context and passes it to
     * buildProcessInfo.
     */
    public static ProtoProcessInfo getProcessStats(Context context) {
        return StatsProtoUtil.buildProcessInfo(DeviceStateUtil.isInteractive(context));
    }

    /**
     * A null delta counts as empty. Otherwise the delta is empty only when none of value1 to
     * value6 is positive, so zero and negative values both count as nothing. Example: value3 of 4
     * makes it non-empty, while all six at -1 leaves it empty.
     */
    static boolean isEmptyDelta(ProtoDelta delta) {
        boolean empty = true;
        if (delta != null) {
            if ((delta.value1 > 0) || (delta.value2 > 0) || (delta.value3 > 0) || (delta.value4 > 0) || (delta.value5 > 0)) {
                empty = false;
            }
            else {
                empty = delta.value6 > 0 ? false : true;
            }
        }

        return empty;
    }

    /**
     * Applies the same rule to the two values of a power proto: null, or no positive value, means
     * empty.
     */
    static boolean isEmptyPower(ProtoPower power) {
        boolean empty = true;
        if (power != null) {
            empty = (power.value1 > 0) || (power.value2 > 0) ? false : true;
        }

        return empty;
    }

    /**
     * A message is non-empty when it has at least one positive scalar or one non-empty list, and
     * null counts as empty. stat10064 is tested last, in the else branch, so the result is the
     * same as one long OR.
     */
    static boolean isEmptyStats(ProtoStats stats) {
        boolean empty = true;
        if (stats != null) {
            if ((stats.stat10001 > 0) || (stats.stat10002 > 0) || (stats.stat10003 > 0) || (stats.stat10004 > 0) || !stats.stat10005.isEmpty() || !stats.stat10006.isEmpty() || !stats.stat10007.isEmpty() || !stats.stat10008.isEmpty() || !stats.stat10009.isEmpty() || !stats.stat10010.isEmpty() || !stats.stat10012.isEmpty() || !stats.stat10013.isEmpty() || !stats.stat10014.isEmpty() || !stats.stat10015.isEmpty() || (stats.stat10016 > 0) || (stats.stat10017 > 0) || (stats.stat10018 > 0) || (stats.stat10019 > 0) || (stats.stat10020 > 0) || (stats.stat10021 > 0) || (stats.stat10022 > 0) || (stats.stat10023 > 0) || (stats.stat10024 > 0) || (stats.stat10025 > 0) || (stats.stat10026 > 0) || (stats.stat10027 > 0) || (stats.stat10028 > 0) || (stats.stat10029 > 0) || (stats.stat10031 > 0) || (stats.stat10045 > 0) || (stats.stat10046 > 0) || (stats.stat10047 > 0) || (stats.stat10048 > 0) || (stats.stat10049 > 0) || (stats.stat10050 > 0) || (stats.stat10051 > 0) || (stats.stat10052 > 0) || (stats.stat10053 > 0) || (stats.stat10054 > 0) || (stats.stat10055 > 0) || (stats.stat10056 > 0) || (stats.stat10057 > 0) || (stats.stat10058 > 0) || (stats.stat10059 > 0) || (stats.stat10062 > 0) || (stats.stat10063 > 0)) {
                empty = false;
            }
            else {
                empty = stats.stat10064 > 0 ? false : true;
            }
        }

        return empty;
    }

    /**
     * Non-empty when either the traces list or the samples list holds an entry. Null counts as
     * empty.
     */
    static boolean isEmptyTrace(ProtoTraceList traceList) {
        boolean empty = true;
        if ((traceList != null) && ((!traceList.traces.isEmpty()) || (!traceList.samples.isEmpty()))) {
            empty = false;
        }

        return empty;
    }

    /**
     * Takes a snapshot of the calling process. Process.getElapsedCpuTime gives its CPU time in
     * milliseconds. All three fields get presence bits 1, 2 and 4, even when a value is zero or
     * false.
     */
    public static ProtoProcessInfo buildProcessInfo(boolean interactive) {
        MessageBuilder builder = ProtoProcessInfo.DEFAULT_INSTANCE.newBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ProtoProcessInfo) builder.message).bitField0 |= 1;
        ((ProtoProcessInfo) builder.message).elapsedCpuTime = elapsedCpuTime;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ProtoProcessInfo) builder.message).bitField0 |= 2;
        ((ProtoProcessInfo) builder.message).interactive = interactive;
        // Thread.activeCount is an estimate of live threads in the current thread's group and can
        // change while it is being read.
        int threadCount = Thread.activeCount();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ProtoProcessInfo) builder.message).bitField0 |= 4;
        ((ProtoProcessInfo) builder.message).threadCount = threadCount;
        return (ProtoProcessInfo) builder.build();
    }

    /**
     * Builds an image request for the URL at the given aspect (width by height, e.g. 16 by 9), as
     * the collexion cache builds its cover requests; a non-null visual element is attached to the
     * image, for its taps to be logged.
     */
    public static ThumbnailSpec buildSpanRequest(String url, int width, int height, ReportMessage2 visualElement) {
        // The image message is filled in first, because the spec stores the built image, not its
        // builder.
        MessageBuilder imageBuilder = Preferences2.DEFAULT_INSTANCE.newBuilder();
        if (!imageBuilder.message.isMutable()) {
            imageBuilder.makeMutable();
        }
        Preferences2 image = (Preferences2) imageBuilder.message;
        // Calling getClass on a null url throws NullPointerException before any field is written.
        url.getClass();
        image.url = url;
        image.bitField0 |= 1;
        image.width = width;
        image.bitField0 |= 4;
        image.height = height;
        image.bitField0 |= 8;
        // level is fixed at 1 and marked with presence bit 0x10, alongside bits 1, 4 and 8 for
        // url, width and height.
        image.level = 1;
        image.bitField0 |= 0x10;
        MessageBuilder specBuilder = ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();
        if (!specBuilder.message.isMutable()) {
            specBuilder.makeMutable();
        }
        ThumbnailSpec spec = (ThumbnailSpec) specBuilder.message;
        // Presence bit 4 of the spec marks the size field that holds the built image.
        spec.size = (Preferences2) imageBuilder.build();
        spec.bitField0 |= 4;
        // A visual element makes the image tappable (version bit 1, as AuthorNameView reads it).
        if (visualElement != null) {
            spec.image = visualElement;
            spec.version |= 1;
        }
        return (ThumbnailSpec) specBuilder.build();
    }

    /**
     * Builds a one-entry list whose metadata has primary and secondary codes of 1, a range with
     * step 1, and a named entry with index 2 holding the given text. Unlike buildKeyedRequest, it
     * adds the range and uses index 2 instead of 1.
     */
    public static EntryList buildQueryRequest(String text) {
        MessageBuilder metadataBuilder = CardMetadata.DEFAULT_INSTANCE.newBuilder();
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).secondaryCode = 1;
        ((CardMetadata) metadataBuilder.message).presentFields |= 2;
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).primaryCode = 1;
        ((CardMetadata) metadataBuilder.message).presentFields |= 1;
        // The range is built and stored before the entry, and presentFields bit 16 marks it in the
        // metadata.
        MessageBuilder rangeBuilder = Range2.DEFAULT_INSTANCE.newBuilder();
        if (!rangeBuilder.message.isMutable()) {
            rangeBuilder.makeMutable();
        }

        ((Range2) rangeBuilder.message).step = 1;
        ((Range2) rangeBuilder.message).start |= 1;
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).range = ((Range2) rangeBuilder.build());
        ((CardMetadata) metadataBuilder.message).presentFields |= 16;
        // The entry gets index 2 with flag bit 1, and flag bit 2 is added below together with its
        // name.
        MessageBuilder entryBuilder = NamedEntry.DEFAULT_INSTANCE.newBuilder();
        if (!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
        }

        ((NamedEntry) entryBuilder.message).index = 2;
        ((NamedEntry) entryBuilder.message).flags = 1 | ((NamedEntry) entryBuilder.message).flags;
        if (!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
        }

        // A null text throws NullPointerException here, after the codes and range are set but
        // before anything is returned.
        text.getClass();
        ((NamedEntry) entryBuilder.message).flags |= 2;
        ((NamedEntry) entryBuilder.message).name = text;
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).entry = ((NamedEntry) entryBuilder.build());
        ((CardMetadata) metadataBuilder.message).presentFields |= 4;
        if (!TextUtils.isEmpty(null)) {
            if (!metadataBuilder.message.isMutable()) {
                metadataBuilder.makeMutable();
            }

            CardMetadata metadata = (CardMetadata) metadataBuilder.message;
            throw null;
        }

        MessageBuilder listBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();
        // The metadata is handed to the list as its builder, not as a built message.
        listBuilder.addEntry(metadataBuilder);
        return (EntryList) listBuilder.build();
    }

    /**
     * Maps the request's span number to a known CardType and back to its number. An unrecognised
     * span gives the number of CARD_TYPE_UNKNOWN instead of passing through.
     */
    public static int getCardType(PageRequest request) {
        CardType type = CardType.forNumber(request.span);
        return (type == null ? CardType.CARD_TYPE_UNKNOWN : type).number;
    }

    /**
     * A null stats or an absent key yields null. A present timer is converted without a name, and
     * toTimerProto can still return null for a zero timer.
     */
    public static ProtoTimer getTimerOrNull(HealthStats stats, int key) {
        ProtoTimer timer = null;
        if ((stats != null) && (stats.hasTimer(key))) {
            timer = StatsProtoUtil.toTimerProto(null, stats.getTimer(key));
        }

        return timer;
    }

    /**
     * A null source or a missing key gives Collections.emptyList, which is immutable, so callers
     * must not add to the result.
     */
    public static List getTimerList(HealthStats stats, int key) {
        return stats != null && (stats.hasTimers(key)) ? TimerCodec.INSTANCE.encode(stats.getTimers(key)) : Collections.emptyList();
    }

    /**
     * Returns the map from HealthStats for the key, or an immutable empty map when stats is null
     * or lacks the key.
     */
    public static Map getStatsMap(HealthStats stats, int key) {
        return stats != null && (stats.hasStats(key)) ? stats.getStats(key) : Collections.emptyMap();
    }

    /**
     * Callers cannot tell an absent key from a recorded zero: both give 0.
     */
    public static long getMeasurementOrZero(HealthStats stats, int key) {
        return stats == null || !stats.hasMeasurement(key) ? 0 : stats.getMeasurement(key);
    }

    /**
     * Returns true for a URI with no host and for the three listed hosts, compared in lower case.
     * The two bare Google hosts also match when the first path segment starts with + and is longer
     * than +. Null URIs and all other hosts give false. Examples: a path of /+Name matches, while
     * /+ and /search do not.
     */
    public static boolean isGooglePlusUri(Uri uri) {
        boolean result = false;
        if (uri != null) {
            String host = uri.getHost();
            // An empty or missing host, as in a relative URI, counts as a match.
            if (TextUtils.isEmpty(host)) {
                result = true;
            }
            else {
                // toLowerCase uses the default locale when lowering the host.
                host = host.toLowerCase();
                if ((!host.equals("plus.google.com")) && (!host.equals("plus.sandbox.google.com")) && (!host.equals("currents.google.com"))) {
                    if ((host.equals("google.com")) || (host.equals("www.google.com"))) {
                        List<String> pathSegments = uri.getPathSegments();
                        // A matching host with no path segments falls through with result still
                        // false.
                        if (!pathSegments.isEmpty()) {
                            String firstSegment = pathSegments.get(0);
                            // A first segment of exactly + leaves result false. Only segments such
                            // as +Name set it to true.
                            if (firstSegment.equals("+")) {
                            }
                            else if (firstSegment.startsWith("+")) {
                                result = true;
                            }
                        }
                    }
                }
                else {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Returns a VIEW intent for uri that is pinned to a browser activity outside this app, or null
     * when none resolves. Browsers are found by resolving a generic BROWSABLE https VIEW intent,
     * not uri itself. The chosen target therefore depends only on installed browsers, whatever
     * uri's scheme is.
     */
    public static Intent createBrowserIntent(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The parsed query URI is used only for resolving candidates and never reaches the
        // returned intent.
        Intent browserQuery = new Intent("android.intent.action.VIEW", Uri.parse("https://*"));
        browserQuery.addCategory("android.intent.category.BROWSABLE");
        List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(browserQuery, 65536);
        if (resolved != null) {
            // Target the first browser activity that does not belong to this app
            for (int index = 0; index < resolved.size(); index++) {
                ActivityInfo activityInfo = resolved.get(index).activityInfo;
                // Entries without activityInfo are skipped, as are activities in this app's own
                // package, so the intent never points back into this app.
                if (activityInfo != null && !context.getPackageName().equals(activityInfo.packageName)) {
                    intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                    // The method returns at the first match, so the package manager's ordering
                    // decides which browser wins when several exist.
                    return intent;
                }
            }
        }

        // Also reached when the list is null or empty, or when every entry is skipped.
        return null;
    }

    /**
     * Converts one platform TimerStat, which must be non-null. A negative count is clamped to 0,
     * the time is kept as reported, and a name is attached only when one is given. Returns null
     * when the final count and time are both 0. Example: count -1 with time 0 clamps to 0 and
     * returns null, while count -1 with time 40 gives count 0 and time 40.
     */
    public static ProtoTimer toTimerProto(String name, TimerStat stat) {
        MessageBuilder builder = ProtoTimer.DEFAULT_INSTANCE.newBuilder();
        int count = stat.getCount();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ProtoTimer) builder.message).bitField0 |= 1;
        ((ProtoTimer) builder.message).count = count;
        // time is stored as reported, even when negative. Only count is clamped.
        long time = stat.getTime();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ProtoTimer) builder.message).bitField0 |= 2;
        ((ProtoTimer) builder.message).time = time;
        // The clamp reads the count already stored above and rewrites it, keeping presence bit 1
        // set.
        if (((ProtoTimer) builder.message).count < 0) {
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoTimer) builder.message).bitField0 |= 1;
            ((ProtoTimer) builder.message).count = 0;
        }

        // getTimerOrNull always passes null here, so timers read by buildStats carry no name, and
        // diffTimer then has no name to copy for them.
        if (name != null) {
            ProtoNamedKey namedKey = StatsProtoUtil.buildNamedKey(name);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }

            ((ProtoTimer) builder.message).name = namedKey;
            ((ProtoTimer) builder.message).bitField0 |= 4;
        }

        // The zero test uses the clamped count, so a negative count alone cannot keep the timer.
        return ((ProtoTimer) builder.message).count == 0 && (((ProtoTimer) builder.message).time == 0) ? null : (ProtoTimer) builder.build();
    }

    /**
     * Builds an item request whose spec carries key, first, second and a fixed mode of 1, with
     * presence bits 1, 4, 8 and 16. report is optional: when it is null, the report field and its
     * bit 1 stay unset.
     */
    public static ItemRequest buildItemRequest(String key, int first, int second, ReportMessage2 report) {
        MessageBuilder requestBuilder = ItemRequest.defaultInstance.newBuilder();
        MessageBuilder specBuilder = ItemSpec.DEFAULT_INSTANCE.newBuilder();
        if (!specBuilder.message.isMutable()) {
            specBuilder.makeMutable();
        }

        // A null key throws NullPointerException here, before the spec has any field set.
        key.getClass();
        ((ItemSpec) specBuilder.message).bitField0 |= 1;
        ((ItemSpec) specBuilder.message).key = key;
        if (!specBuilder.message.isMutable()) {
            specBuilder.makeMutable();
        }

        ((ItemSpec) specBuilder.message).bitField0 |= 4;
        ((ItemSpec) specBuilder.message).first = first;
        if (!specBuilder.message.isMutable()) {
            specBuilder.makeMutable();
        }

        ((ItemSpec) specBuilder.message).bitField0 |= 8;
        ((ItemSpec) specBuilder.message).second = second;
        if (!specBuilder.message.isMutable()) {
            specBuilder.makeMutable();
        }

        ((ItemSpec) specBuilder.message).mode = 1;
        ((ItemSpec) specBuilder.message).bitField0 |= 16;
        // The spec is built before it is stored, and bit 4 of the request's bits field marks it as
        // present.
        if (!requestBuilder.message.isMutable()) {
            requestBuilder.makeMutable();
        }

        ((ItemRequest) requestBuilder.message).spec = (ItemSpec) specBuilder.build();
        ((ItemRequest) requestBuilder.message).bits |= 4;
        if (report != null) {
            if (!requestBuilder.message.isMutable()) {
                requestBuilder.makeMutable();
            }

            ((ItemRequest) requestBuilder.message).report = report;
            ((ItemRequest) requestBuilder.message).bits |= 1;
        }

        return (ItemRequest) requestBuilder.build();
    }

    /**
     * Builds a report message with depth 1 and height set to value, and ORs bits 2 and 1 into
     * width.
     */
    public static ReportMessage2 buildCountRequest(int index, int value) {
        MessageBuilder builder = (MessageBuilder) ReportMessage2.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ReportMessage2) builder.message).depth = 1;
        ((ReportMessage2) builder.message).width |= 2;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ReportMessage2) builder.message).width = 1 | ((ReportMessage2) builder.message).width;
        ((ReportMessage2) builder.message).height = value;
        return (ReportMessage2) builder.build();
    }

    /**
     * Wraps name in a named key with only presence bit 2 set. name is not checked for null here.
     */
    public static ProtoNamedKey buildNamedKey(String name) {
        MessageBuilder builder = ProtoNamedKey.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }

        ((ProtoNamedKey) builder.message).bitField0 |= 2;
        ((ProtoNamedKey) builder.message).name = name;
        return (ProtoNamedKey) builder.build();
    }

    /**
     * Passes measure.scale through TypedValue.applyDimension with unit code 1 and the display
     * metrics from ActivityUtil. The cast truncates toward zero, so 10.9 becomes 10 and -2.5
     * becomes -2.
     */
    public static int dpToPx(Context context, Measure measure) {
        return ((int) TypedValue.applyDimension(1, measure.scale, ActivityUtil.getDisplayMetrics2(context)));
    }

    /**
     * Packs the four channels with Color.argb, alpha first. Each channel is taken as a value from
     * 0 to 255.
     */
    public static int toColorInt(Palette palette) {
        return Color.argb(palette.opacity, palette.red, palette.green, palette.blue);
    }

    /**
     * Same shape as buildQueryRequest but without the range: one metadata entry with codes 1 and a
     * named entry at index 1 holding text.
     */
    public static EntryList buildKeyedRequest(String text) {
        MessageBuilder listBuilder = EntryList.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder metadataBuilder = CardMetadata.DEFAULT_INSTANCE.newBuilder();
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).secondaryCode = 1;
        ((CardMetadata) metadataBuilder.message).presentFields |= 2;
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).primaryCode = 1;
        ((CardMetadata) metadataBuilder.message).presentFields |= 1;
        MessageBuilder entryBuilder = NamedEntry.DEFAULT_INSTANCE.newBuilder();
        if (!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
        }

        ((NamedEntry) entryBuilder.message).index = 1;
        ((NamedEntry) entryBuilder.message).flags = 1 | ((NamedEntry) entryBuilder.message).flags;
        if (!entryBuilder.message.isMutable()) {
            entryBuilder.makeMutable();
        }

        // A null text throws NullPointerException here, before the entry is attached to the
        // metadata.
        text.getClass();
        ((NamedEntry) entryBuilder.message).flags |= 2;
        ((NamedEntry) entryBuilder.message).name = text;
        if (!metadataBuilder.message.isMutable()) {
            metadataBuilder.makeMutable();
        }

        ((CardMetadata) metadataBuilder.message).entry = ((NamedEntry) entryBuilder.build());
        ((CardMetadata) metadataBuilder.message).presentFields |= 4;
        listBuilder.addEntry(metadataBuilder);
        return (EntryList) listBuilder.build();
    }

    /**
     * Walks the cause chain recursively and returns the first throwable whose class equals type
     * exactly; subclasses do not match. Example: searching for IOException through a
     * RuntimeException caused by FileNotFoundException returns null. A null throwable, or reaching
     * the end of the chain, also gives null.
     */
    public static Throwable findCause(Throwable throwable, Class type) {
        return throwable == null ? null : (throwable.getClass().equals(type) ? throwable : StatsProtoUtil.findCause(throwable.getCause(), type));
    }

    /**
     * Fills a help request with the status from the StatusProvider that ActivityLookup.find
     * returns for activity. The result is cast directly, and a null result throws
     * NullPointerException when getStatus is called.
     */
    public static HelpRequest createFromActivity(Activity activity) {
        HelpRequest info = new HelpRequest();
        info.status = ((StatusProvider) ActivityLookup.find(activity, StatusProvider.class)).getStatus();
        return info;
    }

    /**
     * Returns the styled origin text of the binding's contact entry. It returns null when the
     * binding is null, lacks presence bit 1, or its entry lacks its own bit 1. A null contactEntry
     * is read as the default instance, whose bit 1 then decides.
     */
    public static CharSequence extractText(TextBinding binding) {
        if (binding != null && (binding.bitField0 & 1) != 0) {
            ContactEntry entry = binding.contactEntry;
            if (((entry == null ? ContactEntry.DEFAULT_INSTANCE : entry).bitField0 & 1) != 0) {
                ContactEntry currentDetails = binding.contactEntry;
                TextValue2 origin = (currentDetails == null ? ContactEntry.DEFAULT_INSTANCE : currentDetails).origin;
                // spannableFromMessage turns a null result into empty text, so once both bits
                // pass, this method never returns null.
                return spannableFromMessage(origin == null ? TextValue2.DEFAULT_INSTANCE : origin);
            }
        }

        return null;
    }

    /**
     * Concatenates the items of text.itemList into one SpannableStringBuilder, with a styler
     * chosen from each item's style value. Returns null when text is null or lacks presence bit 1.
     * A missing item list becomes the default instance. listener goes only to the link styler and
     * may be null.
     */
    public static CharSequence buildSpannable(TextValue2 text, SpanListener listener) {
        SpannableStringBuilder builder = null;
        if (text != null && (text.bitField0 & 1) != 0) {
            int textType = Utils.getTextType(text.type);
            // The text type picks the styler used for style value 4: types 0 and 3 use
            // SpanStyleType(4), and every other type uses SpanStyleType(3).
            SpanApplier typeStyler = textType == 0 || textType == 3 ? new SpanStyleType(4) : new SpanStyleType(3);
            ItemList2 spans = text.itemList;
            if (spans == null) {
                spans = ItemList2.DEFAULT_INSTANCE;
            }

            // A new set of styler objects is made on every call, so none are shared between calls.
            SpanApplier linkStyler = new LinkSpanStyler(listener);
            SpanApplier typeTwoStyler = new SpanStyleType(2);
            if (spans != null) {
                SpanApplier typeOneStyler = new SpanStyleType(1);
                SpanApplier defaultStyler = new SpanStyleType(0);
                SpanApplier flaggedStyler = new SpanStyleType(5);
                // The builder is created only on this path, so a text with bit 1 set always
                // returns a builder, empty when the list has no entries.
                builder = new SpannableStringBuilder();
                int size = spans.entries.size();
                for (int index = 0; index < size; index++) {
                    ItemEntry2 entry = (ItemEntry2) spans.entries.get(index);
                    // start is the builder's length before this item, so each styler is given the
                    // offset where the item's text begins in the combined result.
                    int start = builder.length();
                    // Style values are checked in the order 3, 4, 5, 2. Style 5 maps to
                    // SpanStyleType(2) and style 2 to SpanStyleType(1). Only when none matches
                    // does the item's presence bit 4 select SpanStyleType(5); otherwise
                    // SpanStyleType(0) is used.
                    if (Utils.getSpanStyle(entry.styleValue) == 3) {
                        linkStyler.apply(builder, start, entry);
                    }
                    else if (Utils.getSpanStyle(entry.styleValue) == 4) {
                        typeStyler.apply(builder, start, entry);
                    }
                    else if (Utils.getSpanStyle(entry.styleValue) == 5) {
                        typeTwoStyler.apply(builder, start, entry);
                    }
                    else if (Utils.getSpanStyle(entry.styleValue) == 2) {
                        typeOneStyler.apply(builder, start, entry);
                    }
                    else if ((entry.bitField0 & 4) != 0) {
                        flaggedStyler.apply(builder, start, entry);
                    }
                    else {
                        defaultStyler.apply(builder, start, entry);
                    }
                }
            }

            return builder;
        }

        return null;
    }

    public static CharSequence spannableFromMessage(TextValue2 text) {
        // A message without text reads as empty text: its callers show it or compare it at once.
        CharSequence spannable = StatsProtoUtil.buildSpannable(text, null);
        return spannable != null ? spannable : "";
    }

    /**
     * Cancels only results that are CancellableTask instances. Other results, and null, are left
     * alone.
     */
    public static void cancelIfPossible(Result result) {
        if ((result instanceof CancellableTask)) {
            ((CancellableTask) result).cancel();
        }
    }

    /**
     * Keeps names and records in step: a name already in records is ignored, otherwise it is
     * appended to names and mapped to a new ActionRecord carrying that name. The check looks at
     * records only, so a name that is in names but missing from records is appended again.
     */
    public static void addUniqueEntry(String name, List names, Map records) {
        if (records.containsKey(name)) {
            return;
        }

        names.add(name);
        ActionRecord record = ActionRecordFactory.create();
        record.setName(name);
        records.put(name, record);
    }

    /**
     * Ensures view holds PagerLayoutParams: an existing instance is reused, and any other params
     * are wrapped in a new one. decor is written on the same instance the view now holds, so
     * setting it after setLayoutParams still reaches the view's params.
     */
    public static void applyLayoutParams(View view, RecyclerView.LayoutParams params, boolean decor) {
        PagerLayoutParams pagerParams;
        if ((params instanceof PagerLayoutParams)) {
            pagerParams = (PagerLayoutParams) params;
        }
        else {
            pagerParams = new PagerLayoutParams(params);
        }

        view.setLayoutParams(pagerParams);
        pagerParams.decor = decor;
    }

    /**
     * Keeps the simple name of exception classes whose name ends in Exception. Other throwables
     * are reported by one of two fixed literals: ApiException for ApiException instances, and the
     * other literal for everything else. An anonymous class has an empty simple name and so gets a
     * fixed literal. Example: IOException stays IOException, while a class named Timeout gets the
     * second literal.
     */
    public static String getExceptionName(Throwable throwable) {
        String name = throwable.getClass().getSimpleName();
        if (name.endsWith("Exception")) {
            if (name.contains("$")) {
                // The substring starts just after the index that lastIndexOf(36) reports. The
                // contains check guards the cut; with an index of -1 the whole name would be kept
                // anyway.
                name = name.substring(name.lastIndexOf(36) + 1);
            }
        }
        else {
            name = throwable instanceof ApiException ? "ApiException" : "ObfuscatedException";
        }

        return name;
    }

    public StatsProtoUtil(char[] chars) {
        new AtomicBoolean(false);
    }

    public StatsProtoUtil() {
    }

    public StatsProtoUtil(byte[] bytes) {
        this();
    }

    public StatsProtoUtil(short[] shorts) {
    }
}
