package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.plus.model.people.Person;

import java.util.List;

/**
 * Stand-in for Google Play services' PlusShare (not the real library): builds the share intent,
 * with its text; the recipients are not kept.
 */
public class PlusShare {

    /**
     * Stand-in for PlusShare.Builder.
     */
    public static class Builder {

        final Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity activity) {
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder setRecipients(Person user, List<Person> recipients) {
            // Dropped; PlusShare puts them into the intent.
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
