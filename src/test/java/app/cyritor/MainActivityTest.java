/*
 * Checks that starting `MainActivity` puts the shell layout at the root of the content view,
 * places the WebView as the first child of the shell's content frame, and registers a
 * `WebAppBridge` as the "Notes2Android" JavaScript interface.
 */
package app.cyritor;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageShadow.class)
public class MainActivityTest {
    @Test
    public void startHostsTheWebViewInTheShellWithTheBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShellLayout layout = activity.getNativeShell().getLayout();

        assertSame(activity.webView, layout.contentFrame.getChildAt(0));
        assertSame(layout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // PageShadow stands in for the WebView and records the interfaces added to it, so the
        // bridge can be read back by its name.
        PageShadow page = Shadow.extract(activity.webView);
        assertTrue(page.getJavascriptInterface("Notes2Android") instanceof WebAppBridge);
    }
}
