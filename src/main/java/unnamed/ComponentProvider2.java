/*
 * Builds default configuration objects, paints, a pool and handler lists on demand, choosing what
 * to build from an integer kind that is fixed for each shared static instance. The static block
 * creates one instance for each kind from 0 to 18. Each get() call builds a new object rather than
 * reusing one. Many of the config defaults are built with enablement off, so the factories that
 * fall back to these instances get a disabled feature when the caller supplies no provider of its
 * own.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;

import java.util.concurrent.TimeUnit;

/**
 * Collection of providers
 */
public final class ComponentProvider2 implements Provider2 {
  /**
   * Selects the branch in get(). Only the static block sets it, so the values in use are 0 to 18,
   * and 18 is served by the default branch.
   */
  private final int kind;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return PrimesClientConfig.newBuilder().setEnabled(false).build();
      case 1:
        return ReportConfig.newBuilder().setEnabled(false).build();
      case 2:
        return NetworkConfig.newBuilder().setEnabled(false).build();
      case 3: {
        LimiterConfigBuilder config = new LimiterConfigBuilder();
        config.limit = 10;
        config.setFlags = 1;
        config.enablement = 2;
        return new LimiterConfig(2, 10);
      }
      case 4:
        return new TagConfig("");
      case 5:
        return CaptureConfig.newBuilder().setEnabled(false).build();
      case 6:
        return SamplerConfig.newBuilder().setEnabled(false).build();
      case 7:
        return BatchConfig.newBuilder().setEnabled(false).build();
      case 8:
        return new MemoryCacheConfig(2097152, 30000, 5000, 1000, 5.0);
      case 9: {
        MemoryServiceConfigBuilder config = new MemoryServiceConfigBuilder();
        config.enablement = 1;
        // Five minutes plus twenty seconds gives 300000 + 20000 = 320000 ms.
        config.debugMemoryServiceThrottleMs = TimeUnit.MINUTES.toMillis(5L) + TimeUnit.SECONDS.toMillis(20L);
        config.setFlags = 1;
        // Enablement goes from 1 to 2 before the check below, so 2 is the value passed to
        // MemoryServiceConfig.
        config.enablement = 2;
        if (config.extensions == null) {
          config.extensions = EmptyCollections.EMPTY;
        }
        // With setFlags 1 and enablement 2 the config is returned here. The missing-properties
        // branch is reached only if these values change so that a flag or the enablement is zero.
        if (config.setFlags == 1) {
          int enablement = config.enablement;
          if (enablement != 0) {
            return new MemoryServiceConfig(enablement, config.debugMemoryServiceThrottleMs, config.extensions);
          }
        }
        // Names each missing required property after the fixed prefix. For example, with both
        // unset the message ends in " enablement debugMemoryServiceThrottleMs".
        StringBuilder builder = new StringBuilder();
        if (config.enablement == 0) {
          builder.append(" enablement");
        }
        if (config.setFlags == 0) {
          builder.append(" debugMemoryServiceThrottleMs");
        }
        throw new IllegalStateException(
            "Missing required properties:".concat(builder.toString()));
      }
      case 10: {
        SampledTraceConfigBuilder config = new SampledTraceConfigBuilder(null);
        config.rateLimitPerSecond = 10;
        config.recordTimerDuration = true;
        // Bits 1 and 2 mark rateLimitPerSecond and recordTimerDuration as set. Bit 4, added after
        // the sampler is assigned, stands for sendEmptyTraces in the error text below.
        config.setFlags = (byte) (config.setFlags | 3);
        config.dynamicSampler = new DynamicSampler((byte[]) null);
        config.setFlags = (byte) (config.setFlags | 4);
        config.enablement = 2;
        // All three bits give setFlags 7, so with a sampler present this path returns, passing
        // true as the last argument.
        if (config.setFlags == 7 && config.dynamicSampler != null) {
          return new SampledTraceConfig(2, 10, config.dynamicSampler, config.options, true);
        }
        StringBuilder builder = new StringBuilder();
        if (config.enablement == 0) {
          builder.append(" enablement");
        }
        if ((config.setFlags & 1) == 0) {
          builder.append(" rateLimitPerSecond");
        }
        if (config.dynamicSampler == null) {
          builder.append(" dynamicSampler");
        }
        if ((config.setFlags & 2) == 0) {
          builder.append(" recordTimerDuration");
        }
        if ((config.setFlags & 4) == 0) {
          builder.append(" sendEmptyTraces");
        }
        throw new IllegalStateException(
            "Missing required properties:".concat(builder.toString()));
      }
      case 11:
        return ThreadConfig.newBuilder().setEnabled(false).build();
      case 12: {
        Paint paint = new Paint();
        // Paint.setColor takes ARGB, so this is white with alpha 0x66, about 40% opacity.
        paint.setColor(0x66FFFFFF);
        return paint;
      }
      case 13: {
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        return paint;
      }
      case 14: {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        return paint;
      }
      case 15:
        return new SimplePool();
      case 16: {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // Style 0 is Typeface.NORMAL.
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        return paint;
      }
      case 17:
        return ImmutableList.of(new SingleHandler());
      default:
        // Kind 18 (threadPoolFactory), and any kind without its own case, gets this two-handler
        // list.
        return ImmutableList.of(new PrimaryHandler(), new LevelHandler(3));
    }
  }

  public static final ComponentProvider2 threadPoolFactory;
  public static final ComponentProvider2 executorFactory;
  public static final ComponentProvider2 textPaint;
  public static final ComponentProvider2 swPool;
  public static final ComponentProvider2 strokePaint;
  public static final ComponentProvider2 filterPaint;
  public static final ComponentProvider2 faintPaint;
  public static final ComponentProvider2 threadConfig;
  public static final ComponentProvider2 sampledTraceConfig;
  public static final ComponentProvider2 memoryServiceConfig;
  public static final ComponentProvider2 memoryCacheConfig;
  public static final ComponentProvider2 batchConfig;
  public static final ComponentProvider2 samplerConfig;
  public static final ComponentProvider2 timerConfig;
  public static final ComponentProvider2 emptyTagFactory;
  public static final ComponentProvider2 limiterPool;
  public static final ComponentProvider2 networkConfig;
  public static final ComponentProvider2 reportConfig;
  public static final ComponentProvider2 clientConfig;

  private ComponentProvider2(int kind) {
    this.kind = kind;
  }

  static {
    // Each constant's kind selects its branch in get(), so renumbering a constant means changing
    // the matching case too.
    clientConfig = new ComponentProvider2(0);
    reportConfig = new ComponentProvider2(1);
    networkConfig = new ComponentProvider2(2);
    limiterPool = new ComponentProvider2(3);
    emptyTagFactory = new ComponentProvider2(4);
    timerConfig = new ComponentProvider2(5);
    samplerConfig = new ComponentProvider2(6);
    batchConfig = new ComponentProvider2(7);
    memoryCacheConfig = new ComponentProvider2(8);
    memoryServiceConfig = new ComponentProvider2(9);
    sampledTraceConfig = new ComponentProvider2(10);
    threadConfig = new ComponentProvider2(11);
    faintPaint = new ComponentProvider2(12);
    filterPaint = new ComponentProvider2(13);
    strokePaint = new ComponentProvider2(14);
    swPool = new ComponentProvider2(15);
    textPaint = new ComponentProvider2(16);
    executorFactory = new ComponentProvider2(17);
    threadPoolFactory = new ComponentProvider2(18);
  }
}
