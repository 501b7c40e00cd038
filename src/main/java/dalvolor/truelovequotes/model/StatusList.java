/*
 * Wraps a list of texts so PrefUtils can save it as one object.
 */
package dalvolor.truelovequotes.model;

import java.util.ArrayList;

/** The status texts. */
public class StatusList {
    public ArrayList<String> status;
}
