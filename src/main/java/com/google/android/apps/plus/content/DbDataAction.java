/*
 * Turns a list of server data actions into one byte record and back, and collects the actors those
 * actions name. serializeDataActionList and deserializeDataActionList have to walk the fields in
 * the same order, so a field added to one must be added at the same spot in the other. The reader
 * trusts the count fields: it builds lists of the stored size and reads until they are filled. A
 * record that is cut short makes ByteBuffer throw BufferUnderflowException.
 */
package com.google.android.apps.plus.content;

import com.google.api.services.plusi.model.DataAction;
import com.google.api.services.plusi.model.DataActor;
import com.google.api.services.plusi.model.DataItem;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Record layout: a 4-byte count of actions, then per action a presence byte, its type and a 4-byte
 * count of items; per item a presence byte, its notification type, and a presence byte before
 * the actor's six short strings in the order of {@link DbDataActor}.
 */
public final class DbDataAction extends DbSerializer {

    public static byte[] serializeDataActionList(List<DataAction> actions) throws IOException {
        // A null list gives a null record, and deserializeDataActionList turns a null record back
        // into null. For example, the list [null] gives 5 bytes: the count 1, then a presence byte
        // of 0.
        if (actions == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dstream = new DataOutputStream(out);
        dstream.writeInt(actions.size());
        for (DataAction action : actions) {
            dstream.writeBoolean(action != null);
            if (action == null) {
                continue;
            }
            putShortString(dstream, action.type);
            // A null item list is written as a count of 0, so after the round trip it comes back
            // as an empty list, not as null.
            dstream.writeInt(action.item == null ? 0 : action.item.size());
            if (action.item == null) {
                continue;
            }
            for (DataItem item : action.item) {
                dstream.writeBoolean(item != null);
                if (item == null) {
                    continue;
                }
                putShortString(dstream, item.notificationType);
                // An item without an actor writes only this 0 byte. The reader then leaves
                // item.actor null.
                dstream.writeBoolean(item.actor != null);
                if (item.actor != null) {
                    putShortString(dstream, item.actor.gender);
                    putShortString(dstream, item.actor.name);
                    putShortString(dstream, item.actor.obfuscatedGaiaId);
                    putShortString(dstream, item.actor.photoUrl);
                    putShortString(dstream, item.actor.profileType);
                    putShortString(dstream, item.actor.profileUrl);
                }
            }
        }
        byte[] bytes = out.toByteArray();
        dstream.close();
        return bytes;
    }

    public static List<DataAction> deserializeDataActionList(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // The record must come from serializeDataActionList. A negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int count = buffer.getInt();
        List<DataAction> actions = new ArrayList<DataAction>(count);
        for (int i = 0; i < count; i++) {
            // writeBoolean wrote 1 or 0, so any nonzero byte means an action follows. Null slots
            // are kept, so the positions in the list match the stored ones.
            if (buffer.get() == 0) {
                actions.add(null);
                continue;
            }
            DataAction action = new DataAction();
            action.type = getShortString(buffer);
            int itemCount = buffer.getInt();
            action.item = new ArrayList<DataItem>(itemCount);
            for (int j = 0; j < itemCount; j++) {
                if (buffer.get() == 0) {
                    action.item.add(null);
                    continue;
                }
                DataItem item = new DataItem();
                item.notificationType = getShortString(buffer);
                if (buffer.get() != 0) {
                    DataActor actor = new DataActor();
                    actor.gender = getShortString(buffer);
                    actor.name = getShortString(buffer);
                    actor.obfuscatedGaiaId = getShortString(buffer);
                    actor.photoUrl = getShortString(buffer);
                    actor.profileType = getShortString(buffer);
                    actor.profileUrl = getShortString(buffer);
                    item.actor = actor;
                }
                action.item.add(item);
            }
            actions.add(action);
        }
        return actions;
    }

    /** The actors of the actions' items, in their order. */
    public static List<DataActor> getDataActorList(List<DataAction> actions) {
        List<DataActor> actors = new ArrayList<DataActor>();
        // Unlike the two methods above, a null list gives an empty list here, never null. Null
        // actions, item lists, items and actors are skipped.
        if (actions == null) {
            return actors;
        }
        for (DataAction action : actions) {
            if (action == null || action.item == null) {
                continue;
            }
            for (DataItem item : action.item) {
                if (item != null && item.actor != null) {
                    actors.add(item.actor);
                }
            }
        }
        return actors;
    }
}
