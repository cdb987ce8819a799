/*
 * Turns each TransferSample into a RequestLogProto and adds it to a per-account LogBatch. A batch
 * is sent once it holds maxBatchSize logs, or for every batch when flush is called. Each batch's
 * experiment ids are worked out once, from matching experiment keys and true experiment flags.
 * Beside each send, a Cronet histogram event may be logged when the
 * enable_cronet_histogram_logging flag is on. The batches map is guarded by its own monitor, and
 * each batch by its own.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RequestLogger implements NamedComponent, SpeedSampleConsumer, RequestLogListener {
  /**
   * Built on first use by logCronetHistogram and reused afterwards.
   */
  private Transport histogramSource;
  private final Context context;
  private final LoggerConfig config;
  /**
   * Keyed by account name, with "@" standing in for samples that have no account.
   */
  private final BatchMap batches;

  public RequestLogger(Context context, LoggerConfig config) {
    this.context = context;
    this.config = config;
    this.batches = new BatchMap();
    ExperimentKeySource valueSource = ComponentRegistry.get(context, ExperimentKeySource.class);
    valueSource.register(this);
  }
  
  /**
   * Logs nothing unless the flag is registered and reads true, and skips a histogram that is null
   * or empty.
   */
  private void logCronetHistogram(String accountName) {
    TypedRegistry flags = new TypedRegistry(context, ExperimentFlag.class);
    boolean containsFlag = flags.getKeys().contains("enable_cronet_histogram_logging");
    if (containsFlag) {
      boolean logHistogram = ((ExperimentFlag) flags
          .get("enable_cronet_histogram_logging")).read();
      if (logHistogram) {
        Transport transport = histogramSource;
        if (transport == null) {
          transport = new TransportBuilder(context).build();
          histogramSource = transport;
        }

        byte[] histogram = transport.getBytes();
        if (histogram != null && histogram.length > 0) {
          HistogramEvent event = new HistogramEvent(accountName, histogram, 1);
          ComponentRegistry.get(context, EventLogger.class).log(context, event);
        }
      }
    }
  }

  @Override
  public String getComponentName() {
    return RequestLogger.class.getCanonicalName();
  }

  @Override
  public boolean flush(Context context) {
    BatchMap batches = this.batches;
    synchronized (batches) {
      for (int i = 0, l = batches.size; i < l; i++) {
        // Log the Cronet histogram for each batch's key, then flush the batch.
        String key = (String) batches.keyAt(i);
        logCronetHistogram(key);
        ((LogBatch) batches.valueAt(i)).flush(context);
      }
      return true;
    }
  }

  @Override
  public void consume(TransferSample request) {
    ClientInfoProvider clientInfo = ComponentRegistry.get(context, ClientInfoProvider.class);

    MessageBuilder builder = RequestLogProto.DEFAULT_INSTANCE.newBuilder();
    // Every field write is preceded by this check and a fresh read of builder.instance, so it
    // lands on the instance the builder will build. The bit OR'd into bitField with each write
    // marks that field as set.
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    RequestLogProto mutableInstance = (RequestLogProto) builder.instance;

    mutableInstance.bitField |= 8;
    mutableInstance.statusCode = 200;

    builder.addAllSources(request.sources);
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    mutableInstance = (RequestLogProto) builder.instance;
    mutableInstance.bitField |= 0x20;
    mutableInstance.retryCount = 0;

    // Casting to int wraps byte counts above Integer.MAX_VALUE.
    int byteCount = (int) request.byteCount;
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    mutableInstance = (RequestLogProto) builder.instance;
    mutableInstance.bitField |= 0x10;
    mutableInstance.byteCount = byteCount;

    // Both durations are measured from startMillis. For example, start 1000, response start 1200
    // and end 1500 give totalMillis 500 and responseMillis 200.
    int totalMillis = (int) (request.endMillis - request.startMillis);
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    mutableInstance = (RequestLogProto) builder.instance;
    mutableInstance.bitField |= 2;
    mutableInstance.totalMillis = totalMillis;

    int responseMillis = (int) (request.responseStartMillis - request.startMillis);
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    mutableInstance = (RequestLogProto) builder.instance;
    mutableInstance.bitField |= 4;
    mutableInstance.responseMillis = responseMillis;

    int protocolId = AppUtils.getProtocolId(request.networkType);
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    mutableInstance = (RequestLogProto) builder.instance;
    // The stored network type is one less than the protocol id.
    mutableInstance.networkType = protocolId - 1;
    mutableInstance.bitField |= 0x40;

    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }

    mutableInstance = (RequestLogProto) builder.instance;

    int stateCode = Utils.toEnumValue(1);

    int stateIndex = stateCode - 1;
    // throw null raises a NullPointerException when the state value is 0.
    if (stateCode == 0) {
      throw null;
    }

    mutableInstance.state = stateIndex;
    mutableInstance.bitField |= 1;

    RequestLogProto requestLog = (RequestLogProto) builder.build();

    // Uses the same "@" key that flush passes to logCronetHistogram.
    String key = request.accountName != null ? request.accountName : "@";

    // Read under the map lock and checked again before creating, so only one batch is created per key.
    LogBatch batch;
    // The lookup is repeated under the lock before creating a batch, so concurrent callers share
    // one batch per key.
    synchronized (this.batches) {
      batch = (LogBatch) this.batches.get(key);
    }
    if (batch == null) {
      BatchMap batches = this.batches;

      synchronized (batches) {
        batch = (LogBatch) batches.get(key);
        if (batch == null) {
          // The account name, which may be null, becomes the batch's experimentName. A null name
          // skips the experiment id lookup below.
          batch = new LogBatch(request.accountName, config.maxBatchSize);
          this.batches.put(key, batch);
        }
      }
    }

    Context context = this.context;
    String accountName = request.accountName;
    LogBatch batches = batch;
    // Same monitor as LogBatch.flush, so an add cannot land in a list that is being swapped out.
    synchronized (batches) {
        batches.pendingLogs.add(requestLog);
    }

    // Runs only until experimentIds is set, so ids are gathered once per batch. This block runs
    // outside the batch lock.
    if (batches.experimentIds == null && batches.experimentName != null) {
      ExperimentKeySource valueSource = ComponentRegistry.get(context, ExperimentKeySource.class);
      List keys = valueSource.getKeys();
      List ids = new ArrayList();

      for (int i = 0, l = keys.size(); i < l; i++) {
        ValueKey valueKey = (ValueKey) keys.get(i);
        if (valueSource.matches(valueKey, batches.experimentName)) {
          String value = valueKey.value;
          try {
            // Experiment ids are hexadecimal strings.
            Object objId = Long.valueOf(Long.parseLong(value.toUpperCase(Locale.US), 16));
            // For example, "1a" is uppercased to "1A" and parsed to 26. Values that fail to parse
            // are logged and skipped.
            ids.add(objId);
          } catch (NumberFormatException e) {
            if (Log.isLoggable("RequestLogBatch", Log.ERROR)) {
              Log.e(
                  "RequestLogBatch", 
                  String.format(Locale.US, "Number cannot be parsed from experiment: %s", value));
            }
          }
        }
      }

      TypedRegistry localRegistry = new TypedRegistry(context, ExperimentFlag.class);
      ArrayList uris = localRegistry.getKeys();

      for (int i = 0; i < localRegistry.getKeys().size(); ++i) {
        ExperimentFlag flag = ((ExperimentFlag) localRegistry.get((String) uris.get(i)));
        boolean value = flag.read();

        if (value) {
          // Masks the name's hash to 32 unsigned bits; a hash of -1 gives 4294967295.
          long sourceValue = 
              (long) flag.flagUri.substring(13).hashCode() & 0xFFFFFFFFL;
          ids.add(Long.valueOf(sourceValue));
        }
      }

      batches.experimentIds = ids;
    }

    // Flush once the batch is full.
    if (batch.pendingLogs.size() >= batch.batchSize) {
      // The histogram is logged after the batch here, and with the raw account name, which may be
      // null.
      batch.flush(context);
      logCronetHistogram(accountName);
    }
  }
}
