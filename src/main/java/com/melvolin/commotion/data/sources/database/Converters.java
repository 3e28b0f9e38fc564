/*
 * Room calls these in pairs, one to write a column and one to read it back, and picks each by its
 * parameter and return types.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.TypeConverter;

import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.AccountType;

import java.util.Date;

/**
 * Column values of the entities' types: dates as epoch milliseconds, enums as their int values.
 */
public class Converters {

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        // Null maps to null both ways, so nullable columns round-trip; for example, a Date of 1500
        // ms is stored as 1500 and reads back equal.
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date fromTimestamp(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public Integer accountTypeToValue(AccountType type) {
        return type == null ? null : type.getValue();
    }

    @TypeConverter
    public AccountType fromAccountTypeValue(Integer value) {
        // Stored ints go back through each enum's own lookup, so every value an enum writes must
        // be one its lookup accepts.
        return value == null ? null : AccountType.get(value);
    }

    @TypeConverter
    public Integer itemTypeToValue(ItemType type) {
        return type == null ? null : type.getValue();
    }

    @TypeConverter
    public ItemType fromItemTypeValue(Integer value) {
        return value == null ? null : ItemType.get(value);
    }

    @TypeConverter
    public Integer voteValueToValue(Vote.Value value) {
        return value == null ? null : value.getValue();
    }

    @TypeConverter
    public Vote.Value fromVoteValue(Integer value) {
        return value == null ? null : Vote.Value.valueFor(value);
    }
}
