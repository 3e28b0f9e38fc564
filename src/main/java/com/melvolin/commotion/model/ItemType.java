/*
 * Enumerates stream item kinds. Each pairs the numeric streamtypeid used on the wire with the
 * model class its detail is decoded into. A static ArrayMap built from values() gives reverse
 * lookup by number, and get returns null for a number with no constant.
 */
package com.melvolin.commotion.model;

import android.util.ArrayMap;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.stream.Vote;

import java.lang.reflect.Type;
import java.util.Map;

public enum ItemType {
    AD(1, Ad.class),
    SONG(2, Song.class),
    /**
     * SHOUT and ADMIN share Message, which is why Item.getMessage accepts both.
     */
    SHOUT(3, Message.class),
    ADMIN(4, Message.class),
    NUGGET(5, Object.class),
    VOTE(6, Vote.class),
    DELETE(7, Object.class);

    private static final Map<Integer, ItemType> sTypes = new ArrayMap<>();

    static {
        ItemType[] types = values();
        for (ItemType t : types) {
            sTypes.put(t.value, t);
        }
    }

    public static ItemType get(int value) {
        return sTypes.get(value);
    }

    private final int value;
    private final Type klass;

    ItemType(int value, Type klass) {
        this.value = value;
        this.klass = klass;
    }

    public int getValue() {
        return value;
    }

    public Type getKlass() {
        return klass;
    }
}
