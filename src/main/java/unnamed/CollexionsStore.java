/*
 * Wraps one untyped payload whose type depends on the constructor used, and each method casts it
 * back to the type it needs, so calling a method that expects another payload type fails with a
 * ClassCastException. With an AccountStore payload it reads and clears stored banner colors and
 * stock photos per account and resets their timestamps. With an OperationResult payload it builds
 * six collexion requests, each under a numeric key, and later reads the banner and stock photo
 * replies by the same keys. With a LabelSet payload parsed from bytes it finds a title and a
 * footer among the label entries.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public final class CollexionsStore {
    /**
     * Typed only as Object and set once by whichever constructor runs; every method below reads it
     * through a cast.
     */
    public final Object payload;

    public CollexionsStore(Context context) {
        // Looks up the account store from the registry for the given context; only the
        // account-file methods below work with this payload.
        this.payload = (AccountStore) ComponentRegistry.get(context, AccountStore.class);
    }

    /**
     * Passes the colors file name to the account store and then zeroes the matching timestamp key,
     * so both are cleared for one account.
     */
    public final void clearBannerColorsData(int accountId) {
        try {
            // setAccountEmail does not declare IOException; this keeps the catch below valid
            if (false) {
                throw (IOException) null;
            }
            ((AccountStore) this.payload).setAccountEmail(accountId, "collexion_banner_colors_data");
        } catch (IOException e) {
            Log.e("CollexionsSettingsStore", e.getMessage());
        }
        // Runs even when the call above failed, because the catch only logs; the timestamp is
        // reset to 0 either way.
        PreferencesEditor accountInfo = ((AccountStore) this.payload).getAccountInfo(accountId);
        accountInfo.putLong("collexion_banner_colors_data_timestamp", 0L);
        accountInfo.apply();
    }

    /**
     * Same two steps as clearBannerColorsData, for the stock photos file and its timestamp key.
     */
    public final void clearBannerStockPhotosData(int accountId) {
        try {
            // setAccountEmail does not declare IOException; this keeps the catch below valid
            if (false) {
                throw (IOException) null;
            }
            ((AccountStore) this.payload).setAccountEmail(accountId, "collexion_banner_stock_photos_data");
        } catch (IOException e) {
            Log.e("CollexionsSettingsStore", e.getMessage());
        }
        PreferencesEditor accountInfo = ((AccountStore) this.payload).getAccountInfo(accountId);
        accountInfo.putLong("collexion_banner_stock_photos_data_timestamp", 0L);
        accountInfo.apply();
    }

    /**
     * The banner colors last stored for the account, or null when none are stored or they cannot
     * be read.
     */
    public final BannerColorsResponse getBannerColors(int accountId) {
        return (BannerColorsResponse) readStored(accountId, "collexion_banner_colors_data",
                BannerColorsResponse.DEFAULT_INSTANCE);
    }

    /**
     * The banner stock photos last stored for the account, or null when none are stored or they
     * cannot be read.
     */
    public final BannerStockPhotosResponse getStockPhotos(int accountId) {
        return (BannerStockPhotosResponse) readStored(accountId,
                "collexion_banner_stock_photos_data", BannerStockPhotosResponse.DEFAULT_INSTANCE);
    }

    /**
     * Shared reader behind both getters: returns null when the account has no file under fileName,
     * otherwise parses the bytes against the given default instance, and turns read or parse
     * failures into a logged null so callers do not see those exceptions.
     */
    private GeneratedMessage readStored(int accountId, String fileName, GeneratedMessage defaultInstance) {
        try {
            byte[] bytes = ((AccountStore) this.payload).readAccountFile(accountId, fileName);
            return bytes == null ? null : GeneratedMessage.parseFrom(defaultInstance, bytes);
        } catch (IOException | ProtoParseException e) {
            // String.valueOf keeps a null exception message from reaching Log.e as null; it is
            // logged as the text null instead.
            Log.e("CollexionsSettingsStore", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Requires a payload from the request-building constructor and no error, otherwise checkState
     * fails; the key 89042260 is the one the banner request was added under there.
     */
    public final BannerResponse getBannerResponse() {
        Checks.checkState(!hasError(), "Response contains error.");
        OperationResult operationResult = (OperationResult) this.payload;
        return (BannerResponse) operationResult.getResponse(operationResult.getResponseIndex(89042260), BannerResponse.DEFAULT_INSTANCE);
    }

    /**
     * Same precondition as getBannerResponse; the key 94521227 is the one the stock photos request
     * was added under.
     */
    public final StockPhotosResponse getStockPhotosResponse() {
        Checks.checkState(!hasError(), "Response contains error.");
        OperationResult operationResult = (OperationResult) this.payload;
        return (StockPhotosResponse) operationResult.getResponse(operationResult.getResponseIndex(94521227), StockPhotosResponse.DEFAULT_INSTANCE);
    }

    /**
     * Prefers the label set's own title when bit 2 of its bitField0 is set, else the title of the
     * first entry with bit 1 set, else null; for example, a set with bitField0 0 and entries with
     * bitField0 0 and 1 returns the second entry's title.
     */
    public final String getTitle() {
        LabelSet labelSet = (LabelSet) this.payload;
        if ((labelSet.bitField0 & 2) != 0) {
            return labelSet.title;
        }
        for (LabelEntry entry : labelSet.entries) {
            if ((entry.bitField0 & 1) != 0) {
                return entry.title;
            }
        }
        return null;
    }

    /**
     * Returns the footer of the first entry whose bit 4 is set, or null when no entry has it,
     * including when the list is empty.
     */
    public final String getFooter() {
        Iterator<LabelEntry> iterator = ((LabelSet) this.payload).entries.iterator();
        while (iterator.hasNext()) {
            LabelEntry entry = iterator.next();
            if ((entry.bitField0 & 4) != 0) {
                return entry.footer;
            }
        }
        return null;
    }

    public final boolean hasError() {
        // The payload must be an OperationResult, so this only works for the request-building
        // constructor.
        return ((OperationResult) this.payload).hasError();
    }

    /**
     * Builds the request batch for one collexion: each request carries the same collexionId and is
     * added to the OperationResult under its own numeric key, which the response getters use to
     * find their replies.
     */
    public CollexionsStore(Context context, ClientFactory clientFactory, String collexionId) {
        // Fails with a NullPointerException when collexionId is null, before any request is built.
        collexionId.getClass();
        this.payload = new OperationResult(context, clientFactory);
        ((OperationResult) this.payload).logError("GetCollOp");
        MessageBuilder bannerBuilder = BannerRequest.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder colorsBuilder = BannerColorsRequest.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder stockPhotosBuilder = StockPhotosRequest.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder detailsBuilder = CollexionDetailsRequest.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder pageRecordBuilder = ProtoPageRecord.DEFAULT_INSTANCE.createBuilder();
        // Each builder's instance is made mutable before its fields are written directly; the same
        // check precedes every write below.
        if (!pageRecordBuilder.instance.isMutable()) {
            pageRecordBuilder.makeMutable();
        }
        ProtoPageRecord pageRecord = (ProtoPageRecord) pageRecordBuilder.instance;
        // Setting bit 1 marks the name as present, the same presence-bit scheme the label getters
        // test; each collexionId write below pairs with it too.
        pageRecord.bitField0 |= 1;
        pageRecord.name = collexionId;
        // Built here but added only after the details request, so the batch order is banner,
        // colors, stock photos, details, page record, settings.
        ProtoPageRecord builtPageRecord = (ProtoPageRecord) pageRecordBuilder.build();
        MessageBuilder settingsBuilder = CollexionSettingsRequest.DEFAULT_INSTANCE.createBuilder();
        if (!bannerBuilder.instance.isMutable()) {
            bannerBuilder.makeMutable();
        }
        BannerRequest bannerRequest = (BannerRequest) bannerBuilder.instance;
        bannerRequest.bitField0 |= 1;
        bannerRequest.collexionId = collexionId;
        if (!colorsBuilder.instance.isMutable()) {
            colorsBuilder.makeMutable();
        }
        BannerColorsRequest colorsRequest = (BannerColorsRequest) colorsBuilder.instance;
        colorsRequest.bitField0 |= 1;
        colorsRequest.collexionId = collexionId;
        if (!stockPhotosBuilder.instance.isMutable()) {
            stockPhotosBuilder.makeMutable();
        }
        StockPhotosRequest stockPhotosRequest = (StockPhotosRequest) stockPhotosBuilder.instance;
        stockPhotosRequest.bitField0 |= 1;
        stockPhotosRequest.collexionId = collexionId;
        if (!detailsBuilder.instance.isMutable()) {
            detailsBuilder.makeMutable();
        }
        CollexionDetailsRequest detailsRequest = (CollexionDetailsRequest) detailsBuilder.instance;
        detailsRequest.bitField0 |= 1;
        detailsRequest.collexionId = collexionId;
        if (!settingsBuilder.instance.isMutable()) {
            settingsBuilder.makeMutable();
        }
        CollexionSettingsRequest settingsRequest = (CollexionSettingsRequest) settingsBuilder.instance;
        settingsRequest.bitField0 |= 1;
        settingsRequest.collexionId = collexionId;
        Descriptor extensionKey = BannerRequest.EXTENSION;
        BannerRequest builtBannerRequest = (BannerRequest) bannerBuilder.build();
        OperationResult operationResult = (OperationResult) this.payload;
        ((OperationResult) this.payload).addRequest(extensionKey, builtBannerRequest, 89042260);
        Descriptor extensionKey2 = BannerColorsRequest.EXTENSION;
        BannerColorsRequest builtColorsRequest = (BannerColorsRequest) colorsBuilder.build();
        OperationResult operationResult2 = (OperationResult) this.payload;
        ((OperationResult) this.payload).addRequest(extensionKey2, builtColorsRequest, 95797733);
        Descriptor extensionKey3 = StockPhotosRequest.EXTENSION;
        StockPhotosRequest builtStockPhotosRequest = (StockPhotosRequest) stockPhotosBuilder.build();
        OperationResult operationResult3 = (OperationResult) this.payload;
        ((OperationResult) this.payload).addRequest(extensionKey3, builtStockPhotosRequest, 94521227);
        Descriptor extensionKey4 = CollexionDetailsRequest.EXTENSION;
        CollexionDetailsRequest builtDetailsRequest = (CollexionDetailsRequest) detailsBuilder.build();
        OperationResult operationResult4 = (OperationResult) this.payload;
        ((OperationResult) this.payload).addRequest(extensionKey4, builtDetailsRequest, 89644200);
        // Unlike the other requests, the page record is keyed by its descriptor rather than by an
        // EXTENSION field.
        Descriptor extensionKey5 = ProtoPageRecord.descriptor;
        OperationResult operationResult5 = (OperationResult) this.payload;
        ((OperationResult) this.payload).addRequest(extensionKey5, builtPageRecord, 89736180);
        Descriptor extensionKey6 = CollexionSettingsRequest.EXTENSION;
        CollexionSettingsRequest builtSettingsRequest = (CollexionSettingsRequest) settingsBuilder.build();
        OperationResult operationResult6 = (OperationResult) this.payload;
        ((OperationResult) this.payload).addRequest(extensionKey6, builtSettingsRequest, 111867321);
    }

    /**
     * Stores the descriptor as the payload; no method in this class reads a Descriptor payload.
     */
    public CollexionsStore(Descriptor extensionKey) {
        this.payload = extensionKey;
    }

    /**
     * Starts with an empty HashMap payload, which no method in this class reads.
     */
    public CollexionsStore() {
        this.payload = new HashMap();
    }

    /** The extensions that the custom streams' stored states are read with (CustomStreamsTransform). */
    public CollexionsStore(ExtensionRegistry extensionRegistry) {
        this.payload = extensionRegistry;
    }

    /**
     * Parses a LabelSetHolder from the whole byte array with an empty extension registry, then
     * checks that its required fields are set before using it.
     */
    public CollexionsStore(byte[] bytes) {
        ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmpty();
        GeneratedMessage parsed = GeneratedMessage.parseFrom(LabelSetHolder.DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry);
        GeneratedMessage.checkInitialized(parsed);
        LabelSet labelSet = ((LabelSetHolder) parsed).labelSet;
        // Falls back to the default label set when the holder has none, so getTitle and getFooter
        // always get a non-null set.
        if (labelSet == null) {
            labelSet = LabelSet.DEFAULT_INSTANCE;
        }
        this.payload = labelSet;
    }
}
