/*
 * Wraps a list of texts so PrefUtils can save it as one object.
 */
package dalvolor.truelovequotes.model;

import java.util.ArrayList;

/** The favourite status texts. */
public class Favourite {
    public ArrayList<String> favourite;
}
