/*
 * Checks under Robolectric that the application it starts is a MyApplication, and that onCreate
 * stored that same object as the instance.
 */
package dalvolor.truelovequotes.app;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void hostStartsMyApplicationFromTheManifest() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
    }
}
