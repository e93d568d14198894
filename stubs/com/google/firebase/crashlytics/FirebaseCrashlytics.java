// Stand-in for Firebase Crashlytics (crash reporting, an outside analytics service, not rebuilt).
// The served SDK throws under Robolectric without a configured FirebaseApp; this keeps the
// user id it is given and sends nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        userId = id;
    }
}
