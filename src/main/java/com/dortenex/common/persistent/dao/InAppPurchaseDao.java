package com.dortenex.common.persistent.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dortenex.common.persistent.entity.InAppPurchase;

import java.util.List;

@Dao
public interface InAppPurchaseDao {

    /**
     * The user's pending purchases.
     */
    @Query("SELECT * FROM in_app_purchase WHERE uid = :uid")
    List<InAppPurchase> getAll(String uid);

    /**
     * Adds the purchase, or replaces the stored row of the same order (used to save a changed
     * state).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InAppPurchase inAppPurchase);

    @Query("DELETE FROM in_app_purchase WHERE dortenexOrderId = :dortenexOrderId")
    void deleteByDortenexOrderId(String dortenexOrderId);
}
