// Stand-in for Firebase Crashlytics (crash reporting, an outside analytics service, not rebuilt).
// The served SDK throws under Robolectric without a configured FirebaseApp; this sends nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }
}
