package com.google.android.gms.plus.model.people;


import java.util.List;

/**
 * Stand-in for Google Play services' PersonBuffer (not the real library): the people of a load.
 */
public class PersonBuffer {

    protected final List<Person> people;

    public PersonBuffer(List<Person> people) {
        this.people = people;
    }

    public int getCount() {
        return people.size();
    }

    public Person get(int index) {
        return people.get(index);
    }

    /**
     * The stand-in has nothing to release.
     */
    public void release() {
    }
}
