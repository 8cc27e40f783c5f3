package com.google.android.gms.plus.model.people;

import com.google.android.gms.plus.a.b.a_2;

/**
 * Stand-in for Google Play services' Person (not the real library): a person of the device's
 * account, also known by its mangled name a_2, which carries the members.
 */
public class Person extends a_2 {

    public Person(String id, String displayName) {
        super(id, displayName);
    }
}
