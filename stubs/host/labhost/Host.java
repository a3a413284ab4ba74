// The host's part of a run: starts the app under Robolectric and drives it from standard input.
package labhost;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main: runs HostSession (a Robolectric test class) through JUnit; args[0] = server port (default any). */
public class Host {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("labserver.port", args[0]);
        }
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
