package com.google.android.gms.plus.model.people;


import java.util.List;

/**
 * Stand-in for Google Play services' PersonBuffer (not the real library): the people of a load.
 * b() is getCount(). The buffers the stand-in hands out are k, its mangled name.
 */
public class PersonBuffer {

    protected final List<Person> people;

    public PersonBuffer(List<Person> people) {
        this.people = people;
    }

    /**
     * getCount()
     */
    public int b() {
        return people.size();
    }

    public Person get(int index) {
        return people.get(index);
    }
}
