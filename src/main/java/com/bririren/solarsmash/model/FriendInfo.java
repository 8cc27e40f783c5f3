package com.bririren.solarsmash.model;

/**
 * A friend from a social provider: provider id, name and picture url (shown as the entry title).
 */
public class FriendInfo {
    public String id;
    public String name;
    public String title;

    /**
     * Arguments come in the order id, name, title; title holds the picture url.
     */
    public FriendInfo(String id, String name, String title) {
        this.id = id;
        this.name = name;
        this.title = title;
    }
}
