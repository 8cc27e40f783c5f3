package com.google.android.gms.plus;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.a.b.k;

/**
 * Stand-in for Google Play services' People.LoadPeopleResult under its mangled name d (not the real
 * library): b() is getStatus(), c() getPersonBuffer().
 */
public class d {

    final Status status;
    final k people;

    public d(Status status, k people) {
        this.status = status;
        this.people = people;
    }

    /**
     * getStatus()
     */
    public Status b() {
        return status;
    }

    /**
     * getPersonBuffer()
     */
    public k c() {
        return people;
    }
}
