/*
 * A typed flag whose value is resolved lazily and cached against a per-package version counter.
 * get and getFromContext both turn a Context into a PhenotypeContext for computeValue.
 * computeValue returns the cached value while the counter has not moved, and otherwise recomputes
 * under the instance lock. A recompute reads the flag's text from the flag provider client when
 * one exists and looks the key up in the package's account sync, converting each with the flag
 * definition's converters, then falls back to the default when no value results.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public final class CombinedFlag implements SupplierHolder {

  public static final int DEFAULT_VERSION;
  private static volatile ImageRequestFactory defaultFlagCache;
  private final Object defaultValue;
  private final FlagDefinitionHolder factory;
  private final String flagName;
  private final String packageName;
  /**
   * Null until the first recompute, and never null afterwards, because a null result is replaced
   * by the non-null default.
   */
  private volatile Object cachedValue;
  /**
   * Starts at -1 so the first version check sees a stale version whenever the counter reads zero
   * or more.
   */
  private volatile int cachedVersion = -1;
  /**
   * The account sync's counter, fetched once under the lock; PhenotypeAccountSync bumps it after a
   * sync whose snapshot matches the loaded map.
   */
  private volatile PeerHolder versionSource;
  private final boolean processStable;

  static {
    DEFAULT_VERSION = 0;
    defaultFlagCache = new ImageRequestFactory(false);
  }

  public CombinedFlag(String packageName,
                      String flagName,
                      Object defaultValue,
                      FlagDefinitionHolder factory,
                      boolean processStable) {
    Object v = defaultValue;
    // getClass() throws NullPointerException on a null default, which is what keeps cachedValue
    // non-null.
    v.getClass();
    this.packageName = packageName;
    this.flagName = flagName;
    this.defaultValue = v;
    this.factory = factory;
    this.processStable = processStable;
  }

  private final Object computeValue(PhenotypeContext context) {
    int version = cachedVersion;
    Object result = cachedValue;
    // Example: with cachedVersion 3 and the counter at 3 the cache is returned; once a sync bumps
    // the counter to 4, the next call recomputes.
    if (versionSource != null && version >= versionSource.getValue() && result != null) {
      return result;
    }
    synchronized (this) {
      if (versionSource == null) {
        PhenotypeContext.ensureInitialized();
        PhenotypeAccountSync sync = ((FlagDefinition) factory).getAccountSync(context, packageName);
        versionSource = sync.counter;
      }
      PeerHolder source = versionSource;
      if (cachedVersion < source.getValue()) {
        cachedVersion = source.getValue();
        if (!processStable) {
          boolean enabled = defaultFlagCache.enabled;
          Preconditions.checkArgument(true, "Attempt to access ProcessStablePhenotypeFlag not via codegen. All new ProcessStablePhenotypeFlags must be accessed through codegen APIs. If you believe you are seeing this error by mistake, you can add your flag to the exemption list located at //java/com/google/android/libraries/phenotype/client/lockdown/flags.textproto. Send the addition CL to owners@team.example. See docs.example/codegen for information about generated code. See docs.example/lockdown for more information about this error.");
        }
        FlagDefinition definition = (FlagDefinition) factory;
        String pkg = packageName;
        String key = flagName;
        PhenotypeContext.ensureInitialized();
        Context appContext = context.androidContext;
        Optional2 contextOpt = FlagDefinition.contextOptional;

        Object parsedValue;
        // Double-checked under FlagDefinition.class so the provider client is created once and
        // shared by every flag.
        if (contextOpt == null) {
          synchronized (FlagDefinition.class) {
            if (FlagDefinition.contextOptional == null) {
              FlagDefinition.contextOptional = FlagProviderClient.create(appContext);
            }
            contextOpt = FlagDefinition.contextOptional;
          }
        }

        if (contextOpt.isPresent()) {
          FlagProviderClient client = (FlagProviderClient) contextOpt.get();
          Uri uri = FlagProviderClient.uriFor(pkg);
          String text = client.query(uri, key);
          // A missing key and text the parser rejects both end as null here, and so as the
          // default.
          if (text == null) {
            parsedValue = null;
          } else {
            try {
              parsedValue = definition.parser.convert(text);
            } catch (IllegalArgumentException | IOException e) {
              Log.e("PhenotypeCombinedFlags",
                  "Invalid Phenotype flag value for flag ".concat(key), e);
              parsedValue = null;
            }
          }
        } else {
          parsedValue = null;
        }

        Object overrideValue = null;
        String accountName = pkg;
        if (definition.directBoot) {
          Preconditions.checkArgument(true,
              "DirectBoot aware package %s can not access account-scoped flags.",
              accountName);
        }
        // Every recompute submits a registration check to the context's executor; a failure there
        // is only logged and does not change the value.
        FutureUtils2.logOnFailure(
            ((ListeningExecutor) context.getExecutor())
                .submit(new DispatchRunnable3(context, accountName, 16)), "Flag package registration check failed");
        PhenotypeAccountSync accountSync = definition.getAccountSync(context, accountName);
        Object val = accountSync.lookup(key);
        // A value the converter rejects with ClassCastException or IOException is logged and
        // leaves overrideValue null.
        if (val != null) {
          try {
            overrideValue = definition.valueConverter.convert(val);
          } catch (ClassCastException | IOException e) {
            Log.e("PhenotypeCombinedFlags",
                "Invalid Phenotype flag value for flag ".concat(key), e);
          }
        }
        // The account-sync value is used only when no provider client exists; with a client
        // present, a null query falls to the default even when account sync holds a value.
        if (true != contextOpt.isPresent()) {
          parsedValue = overrideValue;
        }
        cachedValue = parsedValue == null ? defaultValue : parsedValue;
      }

      return cachedValue;
    }
  }

  @Override
  public final Object get() {
    // Every call turns diagnostics on and installs a default logger if none is set, and only then
    // requires that PhenotypeContext.appContext was set.
    Object lock = PhenotypeContext.LOCK;
    Diagnostics.enabled = true;
    if (Diagnostics.logger == null) {
      Diagnostics.logger = new DefaultLogger();
    }
    Context appContext = PhenotypeContext.appContext;
    if (appContext == null) {
      Diagnostics.reportMissingContext();
      throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    } else {
      return computeValue(PhenotypeContext.forContext(appContext));
    }
  }

  public final Object getFromContext(Context context) {
    // Any Context may be passed in, since only its application context is used; a null application
    // context throws NullPointerException.
    Context appCtx = context.getApplicationContext();
    appCtx.getClass();
    return computeValue(PhenotypeContext.forContext(appCtx));
  }
}
