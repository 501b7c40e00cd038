/*
 * Holds one flag that PrefUtils saves and returns; it starts false.
 */
package dalvolor.truelovequotes.model;

/** Whether advertises are shown. */
public class Advertise {
    public boolean show;
}
