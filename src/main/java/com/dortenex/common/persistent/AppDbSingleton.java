package com.dortenex.common.persistent;

import androidx.room.Room;

import com.dortenex.common.CommonAppContext;

/**
 * Holds the one AppDatabase of the process, opened on first use. Queries run on the caller's
 * thread, so callers use a worker thread.
 */
public class AppDbSingleton {

    private static final String DB_NAME = "dortenex.db";
    private static volatile AppDbSingleton sInstance;
    private final AppDatabase mDb;

    private AppDbSingleton() {
        mDb = Room.databaseBuilder(CommonAppContext.sInstance, AppDatabase.class, DB_NAME).build();
    }

    public static AppDbSingleton getInstance() {
        if (sInstance == null) {
            synchronized (AppDbSingleton.class) {
                if (sInstance == null) {
                    sInstance = new AppDbSingleton();
                }
            }
        }
        return sInstance;
    }

    public AppDatabase getDb() {
        return mDb;
    }
}
