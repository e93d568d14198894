/*
 * Checks the Room store of pending in-app purchases. The cases are inserting a row, reading rows
 * back by the user value passed to getAll, replacing a row when the same order is inserted again,
 * and deleting by order id. Every DAO call runs on a worker thread through onWorker. setUp clears
 * the database singleton so each test opens its own database.
 */
package com.dortenex.common.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortenex.common.persistent.dao.InAppPurchaseDao;
import com.dortenex.common.persistent.entity.InAppPurchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pending purchase store that GooglePayTask retries from.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseStoreTest {

    /**
     * Purchase JSON stored with the row. The test expects googleOrderId and purchaseToken to come
     * back as the orderId and purchaseToken values inside it.
     */
    private static final String JSON = "{\"orderId\":\"GPA.1\",\"purchaseToken\":\"ptok\",\"productId\":\"diamond_1\"}";

    @Before
    public void setUp() throws Exception {
        // A fresh database for each test's file system.
        Field f = AppDbSingleton.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        // Clearing the static instance makes the next getInstance build a new database.
        f.set(null, null);
    }

    /** Room refuses queries on the main thread, as GooglePayTask's worker threads show. */
    private static <T> T onWorker(Callable<T> c) throws Exception {
        // A new single-thread executor for each call. get blocks until the work finishes and
        // rethrows its failure wrapped in ExecutionException. shutdown in finally lets the thread
        // end.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        try {
            return ex.submit(c).get();
        } finally {
            ex.shutdown();
        }
    }

    @Test
    public void keepsAPurchaseUntilItIsDeleted() throws Exception {
        final InAppPurchaseDao dao = AppDbSingleton.getInstance().getDb().inAppPurchaseDao();
        List<InAppPurchase> list = onWorker(() -> {
            // The row belongs to order "D-1" and is read back with getAll("7").
            dao.insert(new InAppPurchase(false, false, "D-1", "7", "diamond_1", JSON, "sig", "100", "30"));
            return dao.getAll("7");
        });
        assertEquals(1, list.size());
        InAppPurchase p = list.get(0);
        assertEquals("D-1", p.dortenexOrderId);
        assertEquals("GPA.1", p.googleOrderId);
        assertEquals("ptok", p.purchaseToken);
        assertEquals("sig", p.signature);

        // Saving the consumed state again replaces the row of the same order.
        p.isConsumed = true;
        list = onWorker(() -> {
            // Inserting the same order again with isConsumed set still leaves one row, so the
            // insert replaces the existing row of that order.
            dao.insert(p);
            return dao.getAll("7");
        });
        assertEquals(1, list.size());
        assertTrue(list.get(0).isConsumed);

        // Rows stored for "7" are not returned for "8".
        assertTrue(onWorker(() -> dao.getAll("8")).isEmpty());
        list = onWorker(() -> {
            dao.deleteByDortenexOrderId("D-1");
            return dao.getAll("7");
        });
        assertTrue(list.isEmpty());
    }
}
