package com.facebook;

import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in part of the Facebook SDK (not the real SDK): what this device holds for Facebook. It
 * starts empty, as a device where no one is logged in to Facebook; a test sets the user and the
 * friends. The other stand-ins answer only from here, and the shares made are kept here.
 */
public class FacebookDevice {

    static String userId;
    static String userName;
    static String token;
    static final List<String[]> friends = new ArrayList<String[]>();
    static final List<ShareLinkContent> shares = new ArrayList<ShareLinkContent>();

    /**
     * The Facebook user logged in on this device.
     */
    public static synchronized void setUser(String id, String name) {
        userId = id;
        userName = name;
        token = null;
    }

    /**
     * A friend of the user; pictureUrl is the url of the friend's picture.
     */
    public static synchronized void addFriend(String id, String name, String pictureUrl) {
        friends.add(new String[] { id, name, pictureUrl });
    }

    /**
     * Forgets the user, the friends and the shares, and logs out.
     */
    public static synchronized void clear() {
        userId = null;
        userName = null;
        token = null;
        friends.clear();
        shares.clear();
        AccessToken.setCurrentAccessToken(null);
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized String getUserName() {
        return userName;
    }

    /**
     * Each friend as { id, name, pictureUrl }.
     */
    public static synchronized List<String[]> getFriends() {
        return new ArrayList<String[]>(friends);
    }

    /**
     * The access token issued to the user; the same one until the user changes.
     */
    public static synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public static synchronized void addShare(ShareLinkContent content) {
        shares.add(content);
    }

    public static synchronized List<ShareLinkContent> getShares() {
        return new ArrayList<ShareLinkContent>(shares);
    }
}
