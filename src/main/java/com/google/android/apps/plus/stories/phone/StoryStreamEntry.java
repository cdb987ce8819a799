/*
 * Hooks story posts into the stream framework. supportsFlags selects entries by one flag bit,
 * createRenderer supplies a StoryStreamRenderer, openItem launches a story intent for the account
 * and item id, and serializeItem packs story card fields into bytes.
 */
package com.google.android.apps.plus.stories.phone;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.AccountStatus;
import unnamed.AvatarUtils;
import unnamed.StoryCardData;
import unnamed.StoryExtensions;
import unnamed.StoryStreamRenderer;
import unnamed.StreamEntry;
import unnamed.StreamRenderer;

@UsedByReflection
public class StoryStreamEntry extends StreamEntry {
    public StoryStreamEntry() {
    }

    @Override
    public final boolean supportsFlags(long j) {
        // 2097152 is 1 << 21, so only that one bit decides support and all other flag bits are
        // ignored.
        return (j & 2097152L) != 0L;
    }

    @Override
    public final StreamRenderer createRenderer(Context context) {
        return new StoryStreamRenderer(context);
    }

    @Override
    public final void openItem(AccountStatus accountInfo, Context context, String str) {
        context.startActivity(AvatarUtils.getStoryIntent(context, accountInfo.accountId, str, null));
    }

    @Override
    public final byte[] serializeItem(Context context, StoryExtensions storyExtensions, String str) throws IOException {
        StoryCardData storyCardData = new StoryCardData(context, storyExtensions, str);
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(256);
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        // The field order is fixed: storyId, title, url and author as strings, then type as an
        // int, so a reader of these bytes must read them in the same order.
        StoryCardData.writeString(dataStream, storyCardData.storyId);
        StoryCardData.writeString(dataStream, storyCardData.title);
        StoryCardData.writeString(dataStream, storyCardData.url);
        StoryCardData.writeString(dataStream, storyCardData.author);
        dataStream.writeInt(storyCardData.type);
        byte[] bytes = byteStream.toByteArray();
        dataStream.close();
        return bytes;
    }
}
