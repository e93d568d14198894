/*
 * Declares the Room schema of a single table at version 1 with no exported schema file; Room
 * generates the concrete subclass.
 */
package com.dortenex.common.persistent;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dortenex.common.persistent.dao.InAppPurchaseDao;
import com.dortenex.common.persistent.entity.InAppPurchase;

/**
 * The app's local database.
 */
@Database(entities = {InAppPurchase.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room implements this accessor for the purchase table.
    public abstract InAppPurchaseDao inAppPurchaseDao();
}
