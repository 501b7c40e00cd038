/*
 * Holds one counter that PrefUtils saves and returns; it starts at zero.
 */
package dalvolor.truelovequotes.model;

/** How often an advertise was displayed. */
public class AdvertiseDisplayCount {
    public int count;
}
