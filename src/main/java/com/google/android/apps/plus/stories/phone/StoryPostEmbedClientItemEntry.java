/*
 * Plugs story items into the client-item framework. supportsItem accepts an item whose types
 * include 380, createItemView wraps it in a StoryClientItemView, and createPreviewView builds a
 * StoryCardHeroView from the item's story extension.
 */
package com.google.android.apps.plus.stories.phone;

import android.content.Context;
import android.view.View;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.plus.stories.views.StoryCardHeroView;

import unnamed.AccountStatus;
import unnamed.Acl;
import unnamed.ClientItem;
import unnamed.ClientItemEntry;
import unnamed.ClientItemView;
import unnamed.StoryCardData;
import unnamed.StoryClientItemView;
import unnamed.StoryExtensions;

@UsedByReflection
public class StoryPostEmbedClientItemEntry extends ClientItemEntry {
    public StoryPostEmbedClientItemEntry() {
    }

    @Override
    public final boolean supportsItem(ClientItem clientItem) {
        // found is never set, so the result is false unless the loop returns early; an item with
        // an empty types array is never supported.
        boolean found = false;
        int[] i = clientItem.types;
        int j = i.length;
        
        // 380 marks a story item
        for (int k=0; k < j; k++) {
            if (i[k] == 380) {
                return true;
            }
        }

        return found;
    }

    @Override
    public final ClientItemView createItemView(Context context, AccountStatus accountInfo, String str, ClientItem clientItem, Acl acl, String str1) {
        return new StoryClientItemView(context, accountInfo, str, clientItem, acl, str1);
    }

    @Override
    public final View createPreviewView(Context context, String str, ClientItem clientItem) {
        // Each call builds a new preview: card data comes from the story extension and the
        // caller's string, and is bound to a fresh hero view before it is returned.
        StoryCardData storyCardData = new StoryCardData(context, clientItem.getExtension(StoryExtensions.STORY), str);
        StoryCardHeroView storyCardHeroView = new StoryCardHeroView(context);
        storyCardHeroView.bindStory(storyCardData);
        return storyCardHeroView;
    }
}
