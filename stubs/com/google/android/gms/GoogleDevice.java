package com.google.android.gms;

import com.google.android.gms.plus.model.people.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in part of Google Play services (not the real library): what this device holds for Google
 * sign-in. It starts empty, as a device with no Google account; a test sets the account (with its
 * profile) and the people in its circles. The other stand-ins answer only from here.
 */
public class GoogleDevice {

    static String accountName;
    static Person person;
    static String token;
    static final List<Person> friends = new ArrayList<Person>();

    /**
     * The Google account signed in on this device (an e-mail address) and its profile's id and name.
     */
    public static synchronized void setAccount(String email, String personId, String displayName) {
        accountName = email;
        person = new Person(personId, displayName);
        token = null;
    }

    /**
     * A person in the account's circles, listed as a friend.
     */
    public static synchronized void addFriend(String personId, String displayName) {
        friends.add(new Person(personId, displayName));
    }

    /**
     * Forgets the account and its friends.
     */
    public static synchronized void clear() {
        accountName = null;
        person = null;
        token = null;
        friends.clear();
    }

    public static synchronized String getAccountName() {
        return accountName;
    }

    public static synchronized Person getPerson() {
        return person;
    }

    public static synchronized List<Person> getFriends() {
        return new ArrayList<Person>(friends);
    }

    /**
     * The OAuth token issued to the account; the same one until the account changes.
     */
    public static synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
