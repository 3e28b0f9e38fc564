/*
 * Mutable record of a blocked user: identifier, user name and the date the block was made.
 */
package com.melvolin.commotion.model;

import java.util.Date;

public class BlockedUser {
    public String identifier;
    public String userName;
    public Date blockedOn;

    public BlockedUser(String id, String userName, Date blockedOn) {
        this.identifier = id;
        this.userName = userName;
        this.blockedOn = blockedOn;
    }
}
