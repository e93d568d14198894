// Stand-in for Facebook app events (an outside analytics service, not rebuilt). The served SDK
// throws under Robolectric unless initialised with an app id; this logs events locally only.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("AppEventsLogger", eventName);
    }
}
