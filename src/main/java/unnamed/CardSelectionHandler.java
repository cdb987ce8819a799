/*
 * Returns a loaded card unchanged and, as a side effect, finds the thumbnail for the controller's
 * mediaId and asks the controller to show it. apply reads the card's ScreenConfig extension and
 * its span card, then looks for three payload shapes in a fixed order: a repeated thumbnail list,
 * a card layout's tags, and a poll card. Only the first shape present is searched. Thumbnails from
 * the first two go to showImageItem and poll thumbnails to showPlaceholderItem. The card is
 * returned whenever a ScreenConfig was read, whether a thumbnail matched or not; otherwise the
 * result is null.
 */
package unnamed;

import java.util.List;

public final class CardSelectionHandler implements Function2 {
    /**
     * Supplies the mediaId to match and the show methods that a matching thumbnail is passed to.
     */
    public final LightBoxController controller;

    public CardSelectionHandler(LightBoxController lightBoxController) {
        this.controller = lightBoxController;
    }

    @Override
    public final Object apply(Object obj) {
        LightBoxController lightBoxController = this.controller;
        CardWithChildren pageResult = (CardWithChildren) obj;
        PageRequest pageRequest = null;
        // A null input or a result without a card returns null without touching the controller.
        PageRequest page = pageResult != null ? pageResult.getCard() : null;
        if (pageResult != null && page != null) {
            AbstractProto page2 = pageResult.getCard();
            Descriptor descriptor = ScreenConfig.descriptor;
            page2.verifyDescriptor(descriptor);
            // An absent extension falls back to the descriptor default, so screenConfig2 is null
            // only when the extension is absent and that default is null.
            Object extension = page2.extensions.getExtension(descriptor.key);
            if (extension == null) {
                extension = descriptor.defaultValue;
            } else {
                descriptor.cache(extension);
            }
            ScreenConfig screenConfig2 = (ScreenConfig) extension;
            if (screenConfig2 != null) {
                // A missing span card is read as the default instance, which has no extensions, so
                // all three checks fail and nothing is shown.
                AbstractProto pageRequest2 = screenConfig2.span;
                if (pageRequest2 == null) {
                    pageRequest2 = PageRequest.defaultInstance;
                }
                Descriptor descriptor2 = RepeatedMessage.repeatedExtension;
                pageRequest2.verifyDescriptor(descriptor2);
                // Each branch looks for the thumbnail whose first entry names the selected item.
                if (pageRequest2.extensions.hasExtension(descriptor2.key)) {
                    // Only the first extension present is searched; a card with a repeated list
                    // never reaches the layout or poll branches.
                    Descriptor repeatedDescriptor = RepeatedMessage.repeatedExtension;
                    pageRequest2.verifyDescriptor(repeatedDescriptor);
                    Object extension2 = pageRequest2.extensions.getExtension(repeatedDescriptor.key);
                    if (extension2 == null) {
                        extension2 = repeatedDescriptor.defaultValue;
                    } else {
                        repeatedDescriptor.cache(extension2);
                    }
                    List list = ((RepeatedMessage) extension2).itemList;
                    int size = list.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            break;
                        }
                        ThumbnailSpec thumbnailSpec = (ThumbnailSpec) list.get(i);
                        EntryList entryList = thumbnailSpec.style;
                        if (entryList == null) {
                            entryList = EntryList.DEFAULT_INSTANCE;
                        }
                        // Thumbnails with no style entries are skipped, and only entry 0 is
                        // checked.
                        if (entryList.entries.size() != 0) {
                            EntryList entryList2 = thumbnailSpec.style;
                            if (entryList2 == null) {
                                entryList2 = EntryList.DEFAULT_INSTANCE;
                            }
                            NamedEntry namedEntry = ((CardMetadata) entryList2.entries.get(0)).entry;
                            if (namedEntry == null) {
                                namedEntry = NamedEntry.DEFAULT_INSTANCE;
                            }
                            // The match is a substring test, e.g. mediaId "p12" matches both
                            // "album/p12/x" and "p123".
                            if (namedEntry.name.contains(lightBoxController.mediaId)) {
                                // The first matching thumbnail is shown and the loop stops, so
                                // later matches are ignored.
                                lightBoxController.showImageItem(thumbnailSpec);
                                break;
                            }
                        }
                        i++;
                    }
                } else {
                    Descriptor descriptor3 = CardLayout2.descriptor;
                    pageRequest2.verifyDescriptor(descriptor3);
                    // The layout branch applies the same rule as the repeated list: first-entry
                    // substring match, first match shown, image display.
                    if (pageRequest2.extensions.hasExtension(descriptor3.key)) {
                        Descriptor descriptor4 = CardLayout2.descriptor;
                        pageRequest2.verifyDescriptor(descriptor4);
                        Object extension3 = pageRequest2.extensions.getExtension(descriptor4.key);
                        if (extension3 == null) {
                            extension3 = descriptor4.defaultValue;
                        } else {
                            descriptor4.cache(extension3);
                        }
                        List list2 = ((CardLayout2) extension3).tags;
                        int size2 = list2.size();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= size2) {
                                break;
                            }
                            ThumbnailSpec thumbnailSpec2 = (ThumbnailSpec) list2.get(i3);
                            EntryList entryList3 = thumbnailSpec2.style;
                            if (entryList3 == null) {
                                entryList3 = EntryList.DEFAULT_INSTANCE;
                            }
                            if (entryList3.entries.size() != 0) {
                                EntryList entryList4 = thumbnailSpec2.style;
                                if (entryList4 == null) {
                                    entryList4 = EntryList.DEFAULT_INSTANCE;
                                }
                                NamedEntry namedEntry2 = ((CardMetadata) entryList4.entries.get(0)).entry;
                                if (namedEntry2 == null) {
                                    namedEntry2 = NamedEntry.DEFAULT_INSTANCE;
                                }
                                if (namedEntry2.name.contains(lightBoxController.mediaId)) {
                                    lightBoxController.showImageItem(thumbnailSpec2);
                                    break;
                                }
                            }
                            i3++;
                        }
                    } else {
                        Descriptor descriptor5 = PollCardMessage.EXTENSION;
                        pageRequest2.verifyDescriptor(descriptor5);
                        // When no poll extension is present either, nothing is shown, but the card
                        // is still returned.
                        if (pageRequest2.extensions.hasExtension(descriptor5.key)) {
                            Descriptor descriptor6 = PollCardMessage.EXTENSION;
                            pageRequest2.verifyDescriptor(descriptor6);
                            Object extension4 = pageRequest2.extensions.getExtension(descriptor6.key);
                            if (extension4 == null) {
                                extension4 = descriptor6.defaultValue;
                            } else {
                                descriptor6.cache(extension4);
                            }
                            PollCardMessage cardPayload = (PollCardMessage) extension4;
                            // Bit 1 of the poll's bitField0 selects its single header thumbnail;
                            // that path checks one thumbnail and has no loop.
                            if ((cardPayload.bitField0 & 1) != 0) {
                                ThumbnailSpec thumbnailSpec3 = cardPayload.header;
                                if (thumbnailSpec3 == null) {
                                    thumbnailSpec3 = ThumbnailSpec.DEFAULT_INSTANCE;
                                }
                                EntryList entryList5 = thumbnailSpec3.style;
                                if (entryList5 == null) {
                                    entryList5 = EntryList.DEFAULT_INSTANCE;
                                }
                                if (entryList5.entries.size() != 0) {
                                    EntryList entryList6 = thumbnailSpec3.style;
                                    if (entryList6 == null) {
                                        entryList6 = EntryList.DEFAULT_INSTANCE;
                                    }
                                    NamedEntry namedEntry3 = ((CardMetadata) entryList6.entries.get(0)).entry;
                                    if (namedEntry3 == null) {
                                        namedEntry3 = NamedEntry.DEFAULT_INSTANCE;
                                    }
                                    if (namedEntry3.name.contains(lightBoxController.mediaId)) {
                                        // Poll matches use placeholder display rather than image
                                        // display.
                                        lightBoxController.showPlaceholderItem(thumbnailSpec3);
                                    }
                                }
                            } else {
                                // Otherwise the option thumbnails are scanned in order, with a
                                // missing thumbnail read as the default instance, until the first
                                // match.
                                PollData pollData = cardPayload.pollData;
                                if (pollData == null) {
                                    pollData = PollData.DEFAULT_INSTANCE;
                                }
                                PollOptionListMessage pollOptionList2 = pollData.optionList;
                                if (pollOptionList2 == null) {
                                    pollOptionList2 = PollOptionListMessage.DEFAULT_INSTANCE;
                                }
                                List list3 = pollOptionList2.options;
                                int size3 = list3.size();
                                int i4 = 0;
                                while (i4 < size3) {
                                    ThumbnailSpec thumbnailSpec4 = ((PollOptionMessage) list3.get(i4)).thumbnail;
                                    if (thumbnailSpec4 == null) {
                                        thumbnailSpec4 = ThumbnailSpec.DEFAULT_INSTANCE;
                                    }
                                    EntryList entryList7 = thumbnailSpec4.style;
                                    if (entryList7 == null) {
                                        entryList7 = EntryList.DEFAULT_INSTANCE;
                                    }
                                    if (entryList7.entries.size() != 0) {
                                        EntryList entryList8 = thumbnailSpec4.style;
                                        if (entryList8 == null) {
                                            entryList8 = EntryList.DEFAULT_INSTANCE;
                                        }
                                        NamedEntry namedEntry4 = ((CardMetadata) entryList8.entries.get(0)).entry;
                                        if (namedEntry4 == null) {
                                            namedEntry4 = NamedEntry.DEFAULT_INSTANCE;
                                        }
                                        if (namedEntry4.name.contains(lightBoxController.mediaId)) {
                                            lightBoxController.showPlaceholderItem(thumbnailSpec4);
                                            break;
                                        }
                                    }
                                    i4++;
                                }
                            }
                        }
                    }
                }
                // The returned card is the one from the first getCard() call, whatever the search
                // found.
                pageRequest = page;
            }
        }
        // This is null when the input, its card or the ScreenConfig was missing.
        return pageRequest;
    }
}
