/*
 * Describes one row of the account table as a Room entity and can also turn itself into
 * ContentValues for direct inserts. The factory methods set the row id from the account type's
 * number, so each type has one primary key: COMMOTION 0, FACEBOOK 1, TWITTER 2. getInitialValues
 * builds the active COMMOTION row.
 */
package com.melvolin.commotion.model.user;

import android.content.ContentValues;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.util.Utils;

@Entity(tableName = "account")
public class Account {

    @PrimaryKey
    public int id;

    public AccountType type;
    public String name;
    @ColumnInfo(name = "profile_image")
    public String profileImage;
    /**
     * The field is boxed, so it may hold null, but both constructors leave it at false until a
     * caller sets it.
     */
    public Boolean active = false;

    public static ContentValues getInitialValues() {
        Account account = Account.commotion();
        account.active = true;
        return account.getContentValues();
    }

    public static Account facebook(String name, String profileImage) {
        return new Account(AccountType.FACEBOOK, name, profileImage);
    }

    public static Account twitter(String name, String profileImage) {
        return new Account(AccountType.TWITTER, name, profileImage);
    }

    public static Account commotion() {
        return new Account(AccountType.COMMOTION, Utils.generateUserName(), null);
    }

    public Account() {
    }

    public Account(AccountType type, String name, String profileImage) {
        this.id = type.getValue();
        this.type = type;
        this.name = name;
        this.profileImage = profileImage;
    }

    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("type", type.value);
        contentValues.put("name", name);
        // A missing image is written as an explicit SQL NULL instead of leaving the key out.
        if (profileImage != null) {
            contentValues.put("profile_image", profileImage);
        } else {
            contentValues.putNull("profile_image");
        }
        contentValues.put("active", active);
        return contentValues;
    }
}
