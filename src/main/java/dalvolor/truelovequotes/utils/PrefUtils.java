package dalvolor.truelovequotes.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dalvolor.truelovequotes.model.Advertise;
import dalvolor.truelovequotes.model.AdvertiseDisplayCount;
import dalvolor.truelovequotes.model.CheckUpdate;
import dalvolor.truelovequotes.model.Favourite;
import dalvolor.truelovequotes.model.StatusCategory;
import dalvolor.truelovequotes.model.StatusList;

/**
 * Each model object lives in its own preference file under a single key. A setter's file name and
 * key must match its getter's (and clear method's) exactly, or reads no longer find the stored
 * value. Plain values, the notification id and the ad counter, use the default shared preferences.
 */
public class PrefUtils {

    public static void setStatusList(StatusList statusList, Context ctx)
    {
        /***

         This method stores the status list using ComplexPreference library
         to store model object in shared preferences
         */
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "status_prefs", ctx.MODE_PRIVATE);
        complexPreferences.putObject("status_value", statusList);
        complexPreferences.commit();

    }

    /**
     * Clears the whole "status_prefs" file. Within this class only the status list is written
     * there, so nothing else is lost.
     */
    public static void clearStatusList(Context ctx)
    {
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "status_prefs", ctx.MODE_PRIVATE);
        complexPreferences.clearObject();
        complexPreferences.commit();
    }


    /**
     * Reads what setStatusList last committed. The file "status_prefs" and key "status_value" must
     * stay identical to the setter's.
     */
    public static StatusList getStatusList(Context ctx) {
        /*

        This method returns the stored status list
         */

        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "status_prefs", ctx.MODE_PRIVATE);
        return complexPreferences.getObject("status_value", StatusList.class);
    }


    /**
     * Categories use their own file "cat_status_prefs", so clearStatusList leaves them intact.
     * They have no clear method here.
     */
    public static void setCategoryStatus(StatusCategory statusCategory, Context ctx)
    {
        /***

         This method stores the status categories using ComplexPreference library
         to store model object in shared preferences
         */
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "cat_status_prefs", ctx.MODE_PRIVATE);
        complexPreferences.putObject("cat_status_value", statusCategory);
        complexPreferences.commit();

    }


    public static StatusCategory getCategoryStatus(Context ctx) {
        /*

        This method returns the stored status categories
         */

        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "cat_status_prefs", ctx.MODE_PRIVATE);
        return complexPreferences.getObject("cat_status_value", StatusCategory.class);
    }

    public static void setUpdateStatus(CheckUpdate checkUpdate, Context ctx)
    {
        /***

         This method stores the update check result using ComplexPreference library
         to store model object in shared preferences
         */
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "update_prefs", ctx.MODE_PRIVATE);
        complexPreferences.putObject("update_prefs_value", checkUpdate);
        complexPreferences.commit();

    }


    public static CheckUpdate getUpdateStatus(Context ctx) {
        /*

        This method returns the stored update check result
         */

        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "update_prefs", ctx.MODE_PRIVATE);
        return complexPreferences.getObject("update_prefs_value", CheckUpdate.class);
    }





    public static void setFavourites(Favourite favourites, Context ctx)
    {
        /***

         This method stores the favourites using ComplexPreference library
         to store model object in shared preferences
         */
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "favourite_prefs", ctx.MODE_PRIVATE);
        complexPreferences.putObject("favourite_prefs_value", favourites);
        complexPreferences.commit();

    }


    /**
     * Named getFavorites while the setter is setFavourites. Both must keep the "favourite_prefs"
     * file and the "favourite_prefs_value" key.
     */
    public static Favourite getFavorites(Context ctx) {
        /*

        This method returns the stored favourites
         */

        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "favourite_prefs", ctx.MODE_PRIVATE);
        return complexPreferences.getObject("favourite_prefs_value", Favourite.class);
    }


    public static void setNotificationId(String notificationId, Context ctx) {


        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("notification", notificationId);
        // apply() writes to disk asynchronously. The new id is readable in this process at once,
        // but it can be lost if the process dies before the write finishes.
        editor.apply();

    }

    public static String getNotificationId(Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);

        // Returns "" when no id was saved, so callers test for an empty string.
        return preferences.getString("notification", "");
    }


    public static void setAdvertiseCount(AdvertiseDisplayCount displayCount, Context ctx)
    {
        /***

         This method stores the advertise display count using ComplexPreference library
         to store model object in shared preferences
         */
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "ad_prefs", ctx.MODE_PRIVATE);
        complexPreferences.putObject("ad_value", displayCount);
        complexPreferences.commit();

    }

    public static AdvertiseDisplayCount getAdvertiseCount(Context ctx) {
        /*

        This method returns the stored advertise display count
         */

        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "ad_prefs", ctx.MODE_PRIVATE);
        return complexPreferences.getObject("ad_value", AdvertiseDisplayCount.class);
    }


    /**
     * This plain counter is stored apart from the AdvertiseDisplayCount object in "ad_prefs", and
     * nothing here keeps the two in step.
     */
    public static void setAdCounter(int adCount, Context ctx) {


        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("advertise", adCount);
        editor.apply();

    }

    public static int getAdCounter(Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);

        // 0 until setAdCounter is first called.
        return preferences.getInt("advertise", 0);
    }


    /**
     * Advertise settings are stored in the file "user_language_pref". setAdvertise, clearAdvertise
     * and getAdvertise must all keep this exact name and key, or saved settings are not found.
     */
    public static void setAdvertise(Advertise advertise, Context ctx)
    {
        /***

         This method stores the advertise settings using ComplexPreference library
         to store model object in shared preferences
         */
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "user_language_pref", ctx.MODE_PRIVATE);
        complexPreferences.putObject("user_language_pref_value", advertise);
        complexPreferences.commit();

    }

    public static void clearAdvertise(Context ctx)
    {
        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "user_language_pref", ctx.MODE_PRIVATE);
        complexPreferences.clearObject();
        complexPreferences.commit();
    }

    public static Advertise getAdvertise(Context ctx) {
        /*

        This method returns the stored advertise settings
         */

        final ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(ctx, "user_language_pref", ctx.MODE_PRIVATE);
        return complexPreferences.getObject("user_language_pref_value", Advertise.class);
    }


}
