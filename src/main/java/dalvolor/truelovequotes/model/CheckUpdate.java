/*
 * Holds one version string that PrefUtils saves and returns; it starts null.
 */
package dalvolor.truelovequotes.model;

/** The version that the update check reported. */
public class CheckUpdate {
    public String version;
}
