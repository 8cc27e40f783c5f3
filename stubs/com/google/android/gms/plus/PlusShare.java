package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.plus.model.people.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' PlusShare (not the real library): builds the share intent.
 */
public class PlusShare {

    /** Extra holding the recipients' person ids. */
    public static final String EXTRA_RECIPIENT_IDS = "com.google.android.apps.plus.RECIPIENT_IDS";

    /** Extra holding the sharing person's id. */
    public static final String EXTRA_SENDER_ID = "com.google.android.apps.plus.SENDER_ID";

    /**
     * Stand-in for PlusShare.Builder: a(type) is setType, a() getIntent().
     */
    public static class Builder {

        final Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity activity) {
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        /**
         * setType(mimeType)
         */
        public Builder a(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder setRecipients(Person user, List<Person> recipients) {
            ArrayList<String> ids = new ArrayList<String>();
            for (Person recipient : recipients) {
                ids.add(recipient.g());
            }
            intent.putExtra(EXTRA_SENDER_ID, user == null ? null : user.g());
            intent.putStringArrayListExtra(EXTRA_RECIPIENT_IDS, ids);
            return this;
        }

        /**
         * getIntent()
         */
        public Intent a() {
            return intent;
        }
    }
}
