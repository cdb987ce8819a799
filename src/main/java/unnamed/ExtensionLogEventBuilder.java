/*
 * Log event builder for an ExtensionLogger. The extension bytes go into the event message when the
 * builder is created. build runs the logger's local producers and then the global ones. toLogEvent
 * assembles a LogEvent2 from the built message and the collected lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ExtensionLogEventBuilder extends LogEventBuilder {

    public ExtensionLogEventBuilder(ExtensionLogger logger, ByteBlob2 extensionBytes) {
      super(logger);
      MessageBuilder2 builder = logEvent;
      if (!builder.instance.isMutable()) {
        builder.ensureOwnCopy();
      }

      RetryConfig c = (RetryConfig) builder.instance;
      RetryConfig clientInfo = RetryConfig.DEFAULT_INSTANCE;
      // 0x800 is the same presence bit that DirectLogEventBuilder sets as 2048. Here the bytes are
      // fixed at construction rather than read at toLogEvent time.
      c.retryCount |= 0x800;
      c.options = extensionBytes;
    }

    @Override
    public PendingLogResult log() {
      throw new NullPointerException();
    }

    @Override
    public LogEventBuilder build() {
      // Local producers run before global ones. Each one produces a new builder; the last
      // one produced is returned, and a null result from any producer drops the event.
      ExtensionLogEventBuilder logEventBuilder = this;
      for (LogEventProducer listener : (List<LogEventProducer>) ((ExtensionLogger) this.config).sinks) {
        logEventBuilder = listener.produce();
        if (logEventBuilder == null) {
          return null;
        }
      }

      for (LogEventProducer listener : (List<LogEventProducer>) ExtensionLogger.globalSinks) {
        logEventBuilder = listener.produce();
        if (logEventBuilder == null) {
          return null;
        }
      }

      return logEventBuilder;
    }

    @Override
    public LogEvent2 toLogEvent() {
      // Unlike DirectLogEventBuilder, nothing is written to the message here; its fields come from
      // the constructor and the setters.
      RetryConfig retryConfig = (RetryConfig) logEvent.build();
      ArrayList arrayList = mendelPackages;
      ArrayList arrayList2 = experimentTokens;
      Set set = phenotypes;
      return new LogEvent2(
          new LogContextInfo(
              ((ExtensionLogger) config).packageName,
              BaseLogger.packageVersion(((ExtensionLogger) config).context),
              logSourceName,
              uploadAccount,
              1,
              ((ExtensionLogger) config).scopes),
          retryConfig,
          retryConfig.toByteArray(),
          BaseLogger.toPrimitiveArray(testCodes),
          arrayList != null ? (String[]) arrayList.toArray(BaseLogger.EMPTY_STRINGS) : null,
          BaseLogger.toPrimitiveArray(experimentIds),
          arrayList2 != null ? (ContactSnapshot[]) arrayList2.toArray(BaseLogger.EMPTY_SNAPSHOTS) : null,
          set != null ? (String[]) set.toArray(BaseLogger.EMPTY_STRINGS) : null,
          retryConfig.statusCode);
    }
}
