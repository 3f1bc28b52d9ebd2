import java.nio.file.Path;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts stubs/api on 127.0.0.1 before any test runs, serving the folder in api.data, and points
 * the app's api.base setting at it.
 */
public class ApiServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty("api.base") == null) {
            int port = ApiServer.start(Path.of(System.getProperty("api.data", "stubs/api/data")), 0).getAddress().getPort();
            System.setProperty("api.base", "http://127.0.0.1:" + port + "/public/");
        }
    }
}
