/*
 * Checks PrefUtils with Robolectric's application context. Each model set through it comes back
 * with the same field values. Clearing the status list and the advertise leaves the categories in
 * place. The notification id and the ad counter read their defaults until set.
 */
package dalvolor.truelovequotes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import dalvolor.truelovequotes.model.Advertise;
import dalvolor.truelovequotes.model.AdvertiseDisplayCount;
import dalvolor.truelovequotes.model.CheckUpdate;
import dalvolor.truelovequotes.model.Favourite;
import dalvolor.truelovequotes.model.StatusCategory;
import dalvolor.truelovequotes.model.StatusList;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilsTest {

    /**
     * Robolectric resets the application and its preferences between tests, so values stored in
     * one test do not reach the next; the defaults test relies on this.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * List equality compares items in order, so lists that come back compare equal to these only
     * if both content and order survived.
     */
    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * The two models are stored by separate setters, so the clear test can remove one and check
     * that the other survives.
     */
    private void storeStatusAndCategories() {
        StatusList status = new StatusList();
        status.status = list("Love is patient", "Love is kind");
        PrefUtils.setStatusList(status, ctx);
        StatusCategory category = new StatusCategory();
        category.category = list("Love", "Friendship");
        PrefUtils.setCategoryStatus(category, ctx);
    }

    @Test
    public void eachModelComesBackAsStored() {
        storeStatusAndCategories();
        CheckUpdate update = new CheckUpdate();
        update.version = "1.2";
        PrefUtils.setUpdateStatus(update, ctx);
        Favourite favourite = new Favourite();
        favourite.favourite = list("Love is kind", "Love never fails");
        PrefUtils.setFavourites(favourite, ctx);
        AdvertiseDisplayCount count = new AdvertiseDisplayCount();
        count.count = 3;
        PrefUtils.setAdvertiseCount(count, ctx);
        Advertise advertise = new Advertise();
        advertise.show = true;
        PrefUtils.setAdvertise(advertise, ctx);

        // Two items in a set order make a lost or reordered item visible.
        assertEquals(list("Love is patient", "Love is kind"), PrefUtils.getStatusList(ctx).status);
        assertEquals(list("Love", "Friendship"), PrefUtils.getCategoryStatus(ctx).category);
        assertEquals("1.2", PrefUtils.getUpdateStatus(ctx).version);
        assertEquals(list("Love is kind", "Love never fails"), PrefUtils.getFavorites(ctx).favourite);
        assertEquals(3, PrefUtils.getAdvertiseCount(ctx).count);
        assertTrue(PrefUtils.getAdvertise(ctx).show);
    }

    @Test
    public void clearsEmptyOnlyTheirOwnFile() {
        storeStatusAndCategories();
        // A fresh Advertise with show false is stored so that the clear has something to remove;
        // the null read afterwards then shows the clear took effect.
        Advertise advertise = new Advertise();
        PrefUtils.setAdvertise(advertise, ctx);

        PrefUtils.clearStatusList(ctx);
        PrefUtils.clearAdvertise(ctx);

        assertNull(PrefUtils.getStatusList(ctx));
        assertNull(PrefUtils.getAdvertise(ctx));
        // Categories were stored alongside and must survive both clears.
        assertEquals(list("Love", "Friendship"), PrefUtils.getCategoryStatus(ctx).category);
    }

    @Test
    public void plainValuesReadDefaultsUntilSet() {
        // Nothing has been stored yet in this test, so both getters fall back to their defaults.
        assertEquals("", PrefUtils.getNotificationId(ctx));
        assertEquals(0, PrefUtils.getAdCounter(ctx));

        PrefUtils.setNotificationId("n-42", ctx);
        PrefUtils.setAdCounter(5, ctx);

        // Each value reads back exactly as set.
        assertEquals("n-42", PrefUtils.getNotificationId(ctx));
        assertEquals(5, PrefUtils.getAdCounter(ctx));
    }
}
