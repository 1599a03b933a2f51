/*
 * Launches the program in a child JVM that uses the test's own java binary and classpath, with the
 * working directory set to a temporary folder. The child's stdout and stderr are redirected to
 * files in that folder. awaitStarted polls the stderr file until the profile line appears, or
 * until the child dies or sixty seconds pass. The tests cover a normal start and stop,
 * configuration read from the working directory and the environment, and a start that fails on a
 * bad property value.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the program as users do, in a child JVM working in a folder of its own. */
class GeneratedMainTest {
    /**
     * One line of the startup banner, with Java escapes for backslashes; the test of the disabled
     * banner checks that it is absent.
     */
    static final String BANNER = "/ __ \\/ / / / _ | / _ \\/ //_/";
    /**
     * Group 1 captures the startup time in seconds; any 3.20 patch release of Quarkus matches.
     */
    static final Pattern STARTED = Pattern.compile(
            "quarkus-mcp-stdio-sse-proxy 1\\.0\\.0 on JVM \\(powered by Quarkus 3\\.20\\.[0-9]+\\) started in ([0-9.]+)s\\.");

    @Test
    void startsWithBannerOnStderrAndStopsOnSigterm(@TempDir Path dir) throws Exception {
        Process process = start(dir, Map.of());
        String stderr = awaitStarted(process, dir);
        assertTrue(stderr.contains(BANNER), stderr);
        Matcher started = STARTED.matcher(stderr);
        assertTrue(started.find(), stderr);
        // Rejects a start that takes ten seconds or longer.
        assertTrue(Double.parseDouble(started.group(1)) < 10, stderr);
        assertTrue(stderr.contains("Profile prod activated."), stderr);

        // Process.destroy sends SIGTERM on Unix-like systems, which drives the graceful stop that
        // the next lines check.
        process.destroy();
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertTrue(Files.readString(dir.resolve("stderr")).contains("quarkus-mcp-stdio-sse-proxy stopped in"));
        // All log output goes to stderr, so stdout must stay empty.
        assertEquals("", Files.readString(dir.resolve("stdout")));
    }

    @Test
    void honoursConfigFileAndEnvironment(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Found because the child's working directory is dir, so config/application.properties
        // sits under the directory where the child runs.
        Files.writeString(dir.resolve("config/application.properties"), "quarkus.banner.enabled=false\n");
        // Environment form of quarkus.log.console.format; with "[%p] %m%n", an INFO message prints
        // as "[INFO] message", which the check below relies on.
        Process process = start(dir, Map.of("QUARKUS_LOG_CONSOLE_FORMAT", "[%p] %m%n"));
        String stderr = awaitStarted(process, dir);
        process.destroy();
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertFalse(stderr.contains(BANNER), stderr);
        assertTrue(stderr.contains("[INFO] quarkus-mcp-stdio-sse-proxy 1.0.0 on JVM"), stderr);
        assertEquals("", Files.readString(dir.resolve("stdout")));
    }

    @Test
    void badValueStopsTheStartNamingTheProperty(@TempDir Path dir) throws Exception {
        // Passed as a JVM system property, because start places it before the main class name.
        Process process = start(dir, Map.of(), "-Dquarkus.thread-pool.max-threads=abc");
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        // A failed start must end the process with a nonzero exit code.
        assertNotEquals(0, process.exitValue());
        String stderr = Files.readString(dir.resolve("stderr"));
        assertTrue(stderr.contains("quarkus.thread-pool.max-threads"), stderr);
        // No startup line may appear once configuration fails.
        assertFalse(STARTED.matcher(stderr).find(), stderr);
    }

    static Process start(Path dir, Map<String, String> environment, String... properties) throws Exception {
        // Uses the same java binary and classpath as the test, so the child runs the same code.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        // System properties must come before the main class name, or the child would treat them as
        // program arguments.
        command.addAll(List.of(properties));
        command.add(GeneratedMain.class.getName());
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile())
                .redirectOutput(dir.resolve("stdout").toFile()).redirectError(dir.resolve("stderr").toFile());
        // Merged over the inherited environment, so the child still sees everything else the test
        // JVM has.
        builder.environment().putAll(environment);
        return builder.start();
    }

    static String awaitStarted(Process process, Path dir) throws Exception {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        // Also stops early if the child exits, for example on a bad configuration value.
        while (System.nanoTime() < deadline && process.isAlive()) {
            String stderr = Files.readString(dir.resolve("stderr"));
            // Used as the readiness marker; the stderr read at that point is what the tests
            // inspect.
            if (stderr.contains("Profile prod activated.")) {
                return stderr;
            }
            Thread.sleep(200);
        }
        // Kills the child so it cannot outlive a failed test. The error message carries the stderr
        // read at that point.
        process.destroyForcibly();
        throw new AssertionError("not started: " + Files.readString(dir.resolve("stderr")));
    }
}
