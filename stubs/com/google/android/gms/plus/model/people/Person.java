package com.google.android.gms.plus.model.people;

/**
 * Stand-in for Google Play services' Person (not the real library): a person of the device's
 * account.
 */
public class Person {

    final String id;
    final String displayName;

    public Person(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }
}
