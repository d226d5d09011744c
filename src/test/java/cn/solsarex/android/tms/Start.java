package cn.solsarex.android.tms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The app's start: Robolectric creates global.App from the manifest, Host starts the server
 * stand-in and the launcher activity. Optional steps (-Dsteps="type et_account driver; click
 * btn_login; tap 维修; tap +; pick photo.png; back") act on the screen as a user would, "drawer"
 * opening the side drawer, "pick" handing an image file to the open album as the gallery would. The last screen is saved as
 * target/start.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Host host = Host.launch();
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split(" ", 3);
            switch (words[0]) {
                case "type":
                    host.type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "click":
                    host.click(words[1]);
                    break;
                case "tap":
                    host.tap(step.trim().substring(4));
                    break;
                case "drawer":
                    host.drawer();
                    break;
                case "pick":
                    host.pick(words[1]);
                    break;
                case "back":
                    host.back();
                    break;
                default:
                    break;
            }
        }
        host.screenshot(new File("target/start.png"));
        System.out.println("== " + host.current().getClass().getName());
        System.out.println(host.texts());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
