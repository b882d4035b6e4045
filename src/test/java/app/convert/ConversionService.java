/*
 * Starts server.ConversionServer in a separate JVM that uses the same java binary and classpath as
 * the tests. It waits for the server's "listening on " line and takes the rest of that line as the
 * base URL. It then publishes that URL in the converter.baseUrl system property, so the property
 * holds this server's address only between construction and close().
 */
package app.convert;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Runs the conversion service stand-in (stubs/server) as its own process on 127.0.0.1 and points
 * the app's base-URL setting at it.
 */
public final class ConversionService implements AutoCloseable {
    private final Process process;
    public final String baseUrl;

    public ConversionService() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Merging stderr into stdout lets the single reader below see every line the child writes,
        // including startup errors.
        process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "server.ConversionServer", "0")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Skips startup output until the ready line; readLine returns null if the child exits
        // first, which the check below turns into an exception.
        while ((line = out.readLine()) != null && !line.startsWith("listening on "))
            ;
        if (line == null)
            throw new IllegalStateException("conversion service did not start");
        baseUrl = line.substring("listening on ".length());
        // Keeps reading the child's output after startup so a full pipe cannot block the server;
        // as a daemon thread it does not hold the test JVM open.
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null)
                    ;
            } catch (Exception ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        System.setProperty("converter.baseUrl", baseUrl);
    }

    @Override
    public void close() {
        process.destroy();
        System.clearProperty("converter.baseUrl");
    }
}
