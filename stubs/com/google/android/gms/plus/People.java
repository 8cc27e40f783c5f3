package com.google.android.gms.plus;

import com.google.android.gms.GoogleDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Plus.PeopleApi (not the real library), answering from the
 * device's account: loadVisible gives the account's circles, load those of the ids the stand-in
 * knows.
 */
public class People {

    public Person getCurrentPerson(GoogleApiClient client) {
        return GoogleDevice.getPerson();
    }

    /**
     * Every person in the account's circles, in one page.
     */
    public PendingResult<LoadPeopleResult> loadVisible(GoogleApiClient client, String pageToken) {
        // Ignores the page token; the library pages through the circles.
        return new PendingResult<LoadPeopleResult>(new LoadPeopleResult(new Status(0), new PersonBuffer(GoogleDevice.getFriends())));
    }

    /**
     * The people with those ids that the device knows (the account itself or someone in its
     * circles).
     */
    public PendingResult<LoadPeopleResult> load(GoogleApiClient client, String... personIds) {
        List<Person> found = new ArrayList<Person>();
        List<Person> known = GoogleDevice.getFriends();
        known.add(GoogleDevice.getPerson());
        for (String id : personIds) {
            for (Person person : known) {
                if (person.getId().equals(id)) {
                    found.add(person);
                    break;
                }
            }
        }
        return new PendingResult<LoadPeopleResult>(new LoadPeopleResult(new Status(0), new PersonBuffer(found)));
    }

    /**
     * Stand-in for People.LoadPeopleResult: how a load ended, and the people it found.
     */
    public static class LoadPeopleResult {

        final Status status;
        final PersonBuffer people;

        public LoadPeopleResult(Status status, PersonBuffer people) {
            this.status = status;
            this.people = people;
        }

        public Status getStatus() {
            return status;
        }

        public PersonBuffer getPersonBuffer() {
            return people;
        }
    }
}
