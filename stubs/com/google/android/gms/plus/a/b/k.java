package com.google.android.gms.plus.a.b;

import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.List;

/**
 * Stand-in for Google Play services' PersonBuffer under its mangled name k (not the real library):
 * b(i) is get(i), c() release(), which the stand-in has nothing to do for.
 */
public class k extends PersonBuffer {

    public k(List<Person> people) {
        super(people);
    }

    /**
     * get(index)
     */
    public Person b(int index) {
        return get(index);
    }

    /**
     * release()
     */
    public void c() {
    }
}
