/*
 * Supplies the lightbox ViewPager with one MediaFragment per card in the controller's active list,
 * and keeps the controller's menus and caption in step with the page on screen. createItem unwraps
 * a card's nested request messages and stamps the controller's page URL and enabled flag into the
 * label. It then wraps the result in a new media-item overlay card and passes it to the fragment
 * as its argument, and may clear the controller's first-run state on the way. setPrimaryItem acts
 * only when a different fragment becomes primary: it pushes that card's owner, caption, share flag
 * and download details into the menu helpers, rebinds the caption view and stores derived square
 * metadata. Both methods index getActiveList() with the pager's position.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

final class CardPagerAdapter extends FragmentPageAdapter {
    /**
     * Controller shared with the rest of the lightbox; this adapter reads its list and flags and
     * writes its menu and fragment fields.
     */
    final LightBoxController fragment;

    public CardPagerAdapter(LightBoxController lightBoxController, android.support.v4.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = lightBoxController;
    }

    @Override
    public final int getCount() {
        // The count follows the active list, so the pager only sees a changed list after
        // notifyDataSetChanged, as the load callback calls it.
        return this.fragment.getActiveList().size();
    }

    @Override
    public final android.support.v4.app.Fragment createItem(int i) {
        // Every nested message below falls back to its default instance when absent, so a card
        // missing any level still yields a fragment built from defaults.
        AbstractProto pageRequest = (PageRequest) this.fragment.getActiveList().get(i);
        Descriptor descriptor = SyncRequest.descriptor;
        pageRequest.verifyDescriptor(descriptor);
        Object extension = pageRequest.extensions.getExtension(descriptor.key);
        if (extension == null) {
            extension = descriptor.defaultValue;
        } else {
            descriptor.cache(extension);
        }
        SyncRequest syncRequest3 = (SyncRequest) extension;
        PageRequest pageRequest2 = syncRequest3.body;
        if (pageRequest2 == null) {
            pageRequest2 = PageRequest.defaultInstance;
        }
        // The inner card's title is kept so the rebuilt overlay card carries the same title.
        String str = pageRequest2.title;
        Descriptor descriptor2 = FetchRequest.extension;
        pageRequest2.verifyDescriptor(descriptor2);
        Object extension2 = pageRequest2.extensions.getExtension(descriptor2.key);
        if (extension2 == null) {
            extension2 = descriptor2.defaultValue;
        } else {
            descriptor2.cache(extension2);
        }
        FetchRequest fetchRequest = (FetchRequest) extension2;
        BundleMessage bundleMessage2 = fetchRequest.cursor;
        if (bundleMessage2 == null) {
            bundleMessage2 = BundleMessage.DEFAULT_INSTANCE;
        }
        GeneratedMessage labelMessage2 = bundleMessage2.header;
        if (labelMessage2 == null) {
            labelMessage2 = LabelMessage.DEFAULT_INSTANCE;
        }
        // A page URL containing '#' clears first-run outright. Otherwise, only while pending, it
        // is cleared when the meta dimension end and the body color beta are both zero, with
        // missing messages read as defaults. Example: end 0 and beta 3 leave first-run set.
        if (!TextUtils.isEmpty(this.fragment.pageUrl) && this.fragment.pageUrl.contains("#")) {
            LightBoxController.clearFirstRun(this.fragment);
        } else if (this.fragment.pending) {
            TextStyle textStyle = bundleMessage2.meta;
            if (textStyle == null) {
                textStyle = TextStyle.DEFAULT_INSTANCE;
            }
            ProtoRangeRecord protoRangeRecord = textStyle.dimension;
            if (protoRangeRecord == null) {
                protoRangeRecord = ProtoRangeRecord.DEFAULT_INSTANCE;
            }
            if (protoRangeRecord.end == 0) {
                BorderSpec borderSpec = bundleMessage2.body;
                if (borderSpec == null) {
                    borderSpec = BorderSpec.DEFAULT_INSTANCE;
                }
                FlagSet flagSet = borderSpec.color;
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT_INSTANCE;
                }
                if (flagSet.beta == 0) {
                    LightBoxController.clearFirstRun(this.fragment);
                }
            }
        }
        // Each createBuilder(5) is followed by mergeFrom, giving a builder that starts with the
        // message's fields, so only the fields written below differ in the built result.
        MessageBuilder fetchBuilder = fetchRequest.createBuilder(5);
        fetchBuilder.mergeFrom(fetchRequest);
        MessageBuilder2 fetchRequest3 = (MessageBuilder2) fetchBuilder;
        MessageBuilder bundleMessage2Builder = bundleMessage2.createBuilder(5);
        bundleMessage2Builder.mergeFrom(bundleMessage2);
        MessageBuilder labelMessage2Builder = labelMessage2.createBuilder(5);
        labelMessage2Builder.mergeFrom(labelMessage2);
        String str2 = this.fragment.pageUrl;
        // The same isMutable check comes before every field write in this file, calling
        // makeMutableCopy whenever the builder's instance is not mutable.
        if (!labelMessage2Builder.instance.isMutable()) {
            labelMessage2Builder.makeMutableCopy();
        }
        LabelMessage labelMessage3 = (LabelMessage) labelMessage2Builder.instance;
        // getClass() throws NullPointerException when the controller's page URL is null, before
        // any field is written.
        str2.getClass();
        // Each write also ORs the message's presence bit: 2 for the thumbnail URL here, and 8 for
        // the critical flag below.
        labelMessage3.bitField0 |= 2;
        labelMessage3.thumbnailUrl = str2;
        boolean z = this.fragment.enabled;
        if (!labelMessage2Builder.instance.isMutable()) {
            labelMessage2Builder.makeMutableCopy();
        }
        LabelMessage labelMessage4 = (LabelMessage) labelMessage2Builder.instance;
        labelMessage4.bitField0 |= 8;
        labelMessage4.critical = z;
        if (!bundleMessage2Builder.instance.isMutable()) {
            bundleMessage2Builder.makeMutableCopy();
        }
        BundleMessage bundleMessage3 = (BundleMessage) bundleMessage2Builder.instance;
        // Messages are built from the innermost outward: the label goes into the bundle, the
        // bundle into the fetch request, and each container gets its own presence bit.
        LabelMessage labelMessage5 = (LabelMessage) labelMessage2Builder.build();
        labelMessage5.getClass();
        bundleMessage3.header = labelMessage5;
        bundleMessage3.revision |= 1;
        BundleMessage bundleMessage4 = (BundleMessage) bundleMessage2Builder.build();
        if (!fetchRequest3.instance.isMutable()) {
            fetchRequest3.makeMutableCopy();
        }
        FetchRequest fetchRequest4 = (FetchRequest) fetchRequest3.instance;
        bundleMessage4.getClass();
        fetchRequest4.cursor = bundleMessage4;
        fetchRequest4.count |= 8;
        FetchRequest build = (FetchRequest) fetchRequest3.build();
        MessageBuilder syncBuilder = syncRequest3.createBuilder(5);
        syncBuilder.mergeFrom(syncRequest3);
        MessageBuilder2 syncRequest2Builder = (MessageBuilder2) syncBuilder;
        // This card starts from the default instance rather than the original body. Only the span,
        // title and rebuilt FetchRequest extension are set, and any other field of the original
        // card is left out.
        MessageBuilder2 pageRequest2Builder = (MessageBuilder2) PageRequest.defaultInstance.createBuilder();
        CardType cardType = CardType.PLUS_MEDIA_ITEM_OVERLAY_CARD;
        if (!pageRequest2Builder.instance.isMutable()) {
            pageRequest2Builder.makeMutableCopy();
        }
        PageRequest pageRequest3 = (PageRequest) pageRequest2Builder.instance;
        // The span becomes the overlay card type's number with flags bit 2, and the title below
        // sets bit 1.
        pageRequest3.span = cardType.number;
        pageRequest3.flags |= 2;
        if (!pageRequest2Builder.instance.isMutable()) {
            pageRequest2Builder.makeMutableCopy();
        }
        PageRequest pageRequest4 = (PageRequest) pageRequest2Builder.instance;
        // A null title throws NullPointerException here.
        str.getClass();
        pageRequest4.flags |= 1;
        pageRequest4.title = str;
        // The rebuilt FetchRequest, which carries the stamped URL and flag, is attached under the
        // same extension it was read from.
        pageRequest2Builder.setExtension(FetchRequest.extension, build);
        if (!syncRequest2Builder.instance.isMutable()) {
            syncRequest2Builder.makeMutableCopy();
        }
        SyncRequest syncRequest4 = (SyncRequest) syncRequest2Builder.instance;
        PageRequest pageRequest5 = (PageRequest) pageRequest2Builder.build();
        pageRequest5.getClass();
        // Only the body is replaced, with version bit 2; every other field of the original
        // SyncRequest comes through mergeFrom.
        syncRequest4.body = pageRequest5;
        syncRequest4.version |= 2;
        SyncRequest syncRequest5 = (SyncRequest) syncRequest2Builder.build();
        // The fragment's only input is the rebuilt SyncRequest, placed in its arguments after they
        // are initialised.
        MediaFragment mediaFragment = new MediaFragment();
        ContextUnwrapper.initializeArguments(mediaFragment);
        ContextUnwrapper.putArgument(mediaFragment, syncRequest5);
        return mediaFragment;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        // The superclass runs first, then the controller's state is updated.
        super.setPrimaryItem(viewGroup, i, obj);
        LightBoxController controller = this.fragment;
        // The identity check makes the updates run once for each newly shown fragment; repeated
        // calls for the same page do nothing more.
        if (obj != controller.fragment) {
            controller.fragment = (MediaFragment) obj;
            // This reads the card from the active list, not the fragment's rebuilt argument, so
            // the URL and enabled stamps from createItem are not seen here.
            AbstractProto pageRequest = (PageRequest) controller.getActiveList().get(i);
            Descriptor descriptor = SyncRequest.descriptor;
            pageRequest.verifyDescriptor(descriptor);
            Object extension = pageRequest.extensions.getExtension(descriptor.key);
            if (extension == null) {
                extension = descriptor.defaultValue;
            } else {
                descriptor.cache(extension);
            }
            SyncRequest syncRequest3 = (SyncRequest) extension;
            AbstractProto pageRequest2 = syncRequest3.body;
            if (pageRequest2 == null) {
                pageRequest2 = PageRequest.defaultInstance;
            }
            Descriptor descriptor2 = FetchRequest.extension;
            pageRequest2.verifyDescriptor(descriptor2);
            Object extension2 = pageRequest2.extensions.getExtension(descriptor2.key);
            if (extension2 == null) {
                extension2 = descriptor2.defaultValue;
            } else {
                descriptor2.cache(extension2);
            }
            FetchRequest fetchRequest = (FetchRequest) extension2;
            BundleMessage bundleMessage2 = fetchRequest.cursor;
            if (bundleMessage2 == null) {
                bundleMessage2 = BundleMessage.DEFAULT_INSTANCE;
            }
            ContentRequest contentRequest = fetchRequest.filter;
            if (contentRequest == null) {
                contentRequest = ContentRequest.defaultInstance;
            }
            // The filter's query names the owner and is compared with the helper's gaiaId below.
            String str = contentRequest.query;
            String caption = LightBoxController.getCaption(fetchRequest);
            boolean z = false;
            // The share flag is read only when revision bit 32 is set; otherwise it stays false
            // even if a detail message exists.
            if ((bundleMessage2.revision & 32) != 0) {
                FlagState flagState = bundleMessage2.detail;
                if (flagState == null) {
                    flagState = FlagState.DEFAULT_INSTANCE;
                }
                z = flagState.flagged;
            }
            PhotoMenuHelper photoMenuHelper = this.fragment.photoMenuHelper;
            // The photo menu is marked restricted exactly when the owner query equals the helper's
            // gaiaId.
            photoMenuHelper.isRestricted = str.equals(photoMenuHelper.gaiaId);
            photoMenuHelper.collectionId = str;
            photoMenuHelper.photoId = caption;
            photoMenuHelper.isShareable = z;
            Label4 label4 = bundleMessage2.summary;
            if (label4 == null) {
                label4 = Label4.DEFAULT_INSTANCE;
            }
            String str2 = label4.text;
            Badge badge = bundleMessage2.extra;
            if (badge == null) {
                badge = Badge.DEFAULT_INSTANCE;
            }
            // A resolved priority of 0 is replaced by 2, so the download mode is never 0.
            int resolvePriority = Utils.resolvePriority(badge.priority);
            if (resolvePriority == 0) {
                resolvePriority = 2;
            }
            Label4 label42 = bundleMessage2.summary;
            if (label42 == null) {
                label42 = Label4.DEFAULT_INSTANCE;
            }
            boolean z2 = label42.bold;
            LightBoxController lightBoxController = this.fragment;
            DownloadMediaMenuMixin downloadMediaMenuMixin = lightBoxController.downloadMenu;
            downloadMediaMenuMixin.mediaUrl = str2;
            downloadMediaMenuMixin.mediaType = resolvePriority;
            downloadMediaMenuMixin.canDownload = z2;
            // The download failure flag is reset on each page change, so an earlier failure does
            // not disable the menu for the new item. The fetcher gets the same URL and mode with
            // size limiting off.
            downloadMediaMenuMixin.downloadFailed = false;
            MediaDownloader mediaDownloader = downloadMediaMenuMixin.mediaFetcher;
            mediaDownloader.url = str2;
            mediaDownloader.downloadMode = resolvePriority;
            mediaDownloader.sizeLimited = false;
            lightBoxController.thumbnailCache.menuEnabled = true;
            // The caption and square metadata come from the SyncRequest's header card, not the
            // body card used above.
            AbstractProto pageRequest3 = syncRequest3.header;
            if (pageRequest3 == null) {
                pageRequest3 = PageRequest.defaultInstance;
            }
            Descriptor descriptor3 = ListPage.descriptor;
            pageRequest3.verifyDescriptor(descriptor3);
            Object extension3 = pageRequest3.extensions.getExtension(descriptor3.key);
            if (extension3 == null) {
                extension3 = descriptor3.defaultValue;
            } else {
                descriptor3.cache(extension3);
            }
            ListPage listPage2 = (ListPage) extension3;
            CaptionFragment peerHost = this.fragment.captionFragment;
            // The caption update is skipped when no caption fragment exists, and square metadata
            // is stored only when the peer also has a caption fragment.
            if (peerHost != null) {
                final CaptionPeer peer = peerHost.getPeer();
                ListHeader listHeader = listPage2.header;
                if (listHeader == null) {
                    listHeader = ListHeader.defaultInstance;
                }
                TextValue2 textValue2 = listHeader.hero;
                if (textValue2 == null) {
                    textValue2 = TextValue2.DEFAULT_INSTANCE;
                }
                peer.captionText = StatsProtoUtil.spannableFromMessage(textValue2).toString();
                // The hero text is flattened to a plain string with newlines turned into spaces,
                // e.g. "a\nb" becomes "a b", then bound to the view.
                peer.captionText = peer.captionText.replace('\n', ' ');
                peer.bindCaption();
                SquaresFragment squaresFragment = peer.caption;
                if (squaresFragment != null) {
                    SquaresDatabaseHelper peer2 = squaresFragment.getPeer();
                    AbstractProto pageRequest4 = listPage2.owner;
                    if (pageRequest4 == null) {
                        pageRequest4 = PageRequest.defaultInstance;
                    }
                    Descriptor descriptor4 = SessionMessage2.sessionExtension;
                    pageRequest4.verifyDescriptor(descriptor4);
                    Object extension4 = pageRequest4.extensions.getExtension(descriptor4.key);
                    if (extension4 == null) {
                        extension4 = descriptor4.defaultValue;
                    } else {
                        descriptor4.cache(extension4);
                    }
                    SessionMessage2 sessionMessage2 = (SessionMessage2) extension4;
                    MetricsMessage metricsMessage = sessionMessage2.metrics;
                    if (metricsMessage == null) {
                        metricsMessage = MetricsMessage.DEFAULT_INSTANCE;
                    }
                    // The builder starts from the default instance, so any metadata field whose
                    // gating bit is clear in metrics.kind stays unset.
                    MessageBuilder squaresMetadata2Builder = SquaresMetadata.DEFAULT_INSTANCE.createBuilder();
                    int i2 = metricsMessage.kind;
                    // Each presence bit in kind gates one copy, and the copy sets its own,
                    // different presence bit on the metadata, e.g. kind bit 1 copies startMillis
                    // and sets bit 4.
                    if ((i2 & 1) != 0) {
                        long j = metricsMessage.startMillis;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata.bitField0_ |= 4;
                        squaresMetadata.lastSyncTime_ = j;
                    }
                    if ((i2 & 2) != 0) {
                        String str3 = metricsMessage.nameText;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata2 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        str3.getClass();
                        squaresMetadata2.bitField0_ |= 64;
                        squaresMetadata2.name_ = str3;
                    }
                    // Bits 4 and 8 must both be set; with only one of them neither time field is
                    // copied.
                    if ((i2 & 4) != 0 && (i2 & 8) != 0) {
                        long j2 = metricsMessage.endMillis;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata3 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata3.bitField0_ |= 8;
                        squaresMetadata3.createdTime_ = j2;
                        long j3 = metricsMessage.sumValue;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata4 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata4.bitField0_ |= 16;
                        squaresMetadata4.updatedTime_ = j3;
                    }
                    if ((metricsMessage.kind & 16) != 0) {
                        long j4 = metricsMessage.maxValue;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata5 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata5.bitField0_ |= 256;
                        squaresMetadata5.expiryTime_ = j4;
                    }
                    if ((metricsMessage.kind & 32) != 0) {
                        String str4 = metricsMessage.tagText;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata6 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        str4.getClass();
                        squaresMetadata6.bitField0_ |= 16384;
                        squaresMetadata6.category_ = str4;
                    }
                    if ((metricsMessage.kind & 64) != 0) {
                        float f = metricsMessage.minRatio;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata7 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata7.bitField0_ |= 1024;
                        squaresMetadata7.scoreY_ = f;
                    }
                    if ((metricsMessage.kind & 128) != 0) {
                        float f2 = metricsMessage.maxRatio;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata8 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata8.bitField0_ |= 2048;
                        squaresMetadata8.scoreZ_ = f2;
                    }
                    if ((metricsMessage.kind & 256) != 0) {
                        float f3 = metricsMessage.avgRatio;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata9 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata9.bitField0_ |= 512;
                        squaresMetadata9.scoreX_ = f3;
                    }
                    if ((metricsMessage.kind & 512) != 0) {
                        long j5 = metricsMessage.lastSeen;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata10 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata10.bitField0_ |= 4096;
                        squaresMetadata10.sequenceCount_ = j5;
                    }
                    int i3 = metricsMessage.kind;
                    // Example: lowWater 374221234 scaled by 1e-7 gives 37.4221234. Both bits 1024
                    // and 2048 are needed, so latitude and longitude are always written as a pair.
                    if ((i3 & 1024) != 0 && (i3 & 2048) != 0) {
                        // Stored as degrees scaled by 1e7.
                        double d = metricsMessage.lowWater * 1.0E-7d;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata11 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata11.bitField0_ |= 1;
                        squaresMetadata11.latitude_ = d;
                        double d2 = metricsMessage.highWater * 1.0E-7d;
                        if (!squaresMetadata2Builder.instance.isMutable()) {
                            squaresMetadata2Builder.makeMutableCopy();
                        }
                        SquaresMetadata squaresMetadata12 = (SquaresMetadata) squaresMetadata2Builder.instance;
                        squaresMetadata12.bitField0_ |= 2;
                        squaresMetadata12.longitude_ = d2;
                    }
                    SquaresMetadata builtMetadata = (SquaresMetadata) squaresMetadata2Builder.build();
                    Object store = peer2.store;
                    // The built metadata, or the default instance if build gave null, is handed to
                    // the store, and then the handle's execute runs.
                    SquaresMetadata squaresMetadata13 = builtMetadata == null ? SquaresMetadata.DEFAULT_INSTANCE : builtMetadata;
                    ((SquaresStore) store).store(squaresMetadata13);
                    ((ListController) peer2.handle).execute();
                }
            }
            // The options menu is rebuilt so it reflects the helper state just updated; this
            // happens only when the primary fragment changed.
            this.fragment.activity.invalidateOptionsMenu();
            return;
        }
    }
}
