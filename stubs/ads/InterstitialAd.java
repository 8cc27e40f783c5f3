package ads;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ad network's full-screen ad (the game names no ad network): it shows no
 * network's content, logs each ad it shows for its activity and keeps when it showed it, so a run
 * can see it.
 */
public class InterstitialAd {

    final Activity activity;

    /** When each ad was shown, epoch milliseconds, oldest first. */
    public final List<Long> shown = new ArrayList<Long>();

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        shown.add(System.currentTimeMillis());
        Log.i("InterstitialAd", "Ad shown for " + activity.getClass().getSimpleName());
    }
}
