/*
 * Holds the single identity row (id 0), with two key strings and an optional push endpoint, and
 * turns it into ContentValues for direct inserts. getInitialValues fills both keys with fresh
 * upper-cased random UUID strings and leaves the endpoint null.
 */
package com.melvolin.commotion.model.user;

import android.content.ContentValues;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "identity")
public class Identity {

    @PrimaryKey
    public int id = 0;

    @ColumnInfo(name = "commotion_private_key")
    public String privateKey;
    @ColumnInfo(name = "commotion_public_key")
    public String publicKey;
    @ColumnInfo(name = "aws_sns_endpoint")
    public String awsSnsEndpoint;

    public static ContentValues getInitialValues() {
        Identity identity = new Identity();
        identity.id = 0;
        // The two values come from separate random UUIDs, so neither is derived from the other.
        identity.privateKey = UUID.randomUUID().toString().toUpperCase();
        identity.publicKey = UUID.randomUUID().toString().toUpperCase();
        identity.awsSnsEndpoint = null;
        return identity.getContentValues();
    }

    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("commotion_private_key", privateKey);
        contentValues.put("commotion_public_key", publicKey);
        // A missing endpoint is stored as an explicit SQL NULL.
        if (awsSnsEndpoint != null) {
            contentValues.put("aws_sns_endpoint", awsSnsEndpoint);
        } else {
            contentValues.putNull("aws_sns_endpoint");
        }

        return contentValues;
    }
}
