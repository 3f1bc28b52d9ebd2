import com.sun.net.httpserver.HttpServer;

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
            HttpServer server = ApiServer.start(Path.of(System.getProperty("api.data", "stubs/api/data")), 0);
            System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/public/");
            // Tests reach the running server here, to make a route fail for a while.
            System.getProperties().put("api.server", server);
        }
    }
}
