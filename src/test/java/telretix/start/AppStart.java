package telretix.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app from its launcher under Robolectric, lets the splash's timers
 * run, then prints the screen showing and saves its screenshot as target/start.png.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        System.out.println(host.describe());
        host.run(Long.getLong("start.millis", 9000));
        System.out.println(host.describe());
        System.out.println("Screenshot: " + host.screenshot("start"));
    }
}
