/*
 * Wraps a list of names so PrefUtils can save it as one object.
 */
package dalvolor.truelovequotes.model;

import java.util.ArrayList;

/** The category names. */
public class StatusCategory {
    public ArrayList<String> category;
}
