package com.melvolin.commotion.model;

/**
 * Metadata associated with a reply.
 */

public class ReplyContext {
    /**
     * Stream ID used to cross-reference the replied item.
     */
    public String id;

    /**
     * Text version of the item being replied to, if we don't have the actual item.
     */
    public String caption;

    /**
     * Most recent message received from the user we are resolving a reply for.
     */
    public String message;
}
