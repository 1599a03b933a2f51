package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/** The program's main class: starts {@link ApplicationImpl} and runs it until SIGINT or SIGTERM. */
public class GeneratedMain {
    public static void main(String[] args) {
        // A failed start ends the process with a non-zero exit code.
        Quarkus.run(args);
    }
}
