package com.google.android.gms.plus;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.a.b.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Plus.PeopleApi (not the real library), answering from the
 * device's account: a(client) is getCurrentPerson, a(client, pageToken) loadVisible (the account's
 * circles), a(client, ids) load (those of the ids the stand-in knows).
 */
public class People {

    /**
     * getCurrentPerson(client)
     */
    public Person a(GoogleApiClient client) {
        return GoogleDevice.getPerson();
    }

    /**
     * loadVisible(client, pageToken): every person in the account's circles, in one page.
     */
    public PendingResult<d> a(GoogleApiClient client, String pageToken) {
        return new PendingResult<d>(new d(new Status(0), new k(GoogleDevice.getFriends())));
    }

    /**
     * load(client, personIds): the people with those ids that the device knows (the account itself
     * or someone in its circles).
     */
    public PendingResult<d> a(GoogleApiClient client, String[] personIds) {
        List<Person> found = new ArrayList<Person>();
        List<Person> known = GoogleDevice.getFriends();
        known.add(GoogleDevice.getPerson());
        for (String id : personIds) {
            for (Person person : known) {
                if (person.g().equals(id)) {
                    found.add(person);
                    break;
                }
            }
        }
        return new PendingResult<d>(new d(new Status(0), new k(found)));
    }
}
