/*
 * Both startup phases share one StartupContext: the static-init steps deploy into it when the
 * class is first initialised, and the run-time steps deploy into it from doStart. Every step
 * receives that same context, so a value a step stores there with putValue can only be found by
 * steps deployed after it. Configuration is installed twice through QuarkusConfigFactory: a
 * static-init build during class initialisation, then a run-time build in doStart that replaces
 * it. The application name and version are read once from the static-init build. doStop closes the
 * shared context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runner.recorded.ArcProcessor$initializeContainer1770303700;
import io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789;
import io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1041640541;
import io.quarkus.runner.recorded.MutinyProcessor$runtimeInit866247078;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$build1909893707;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$buildStatic677493008;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.VertxCoreProcessor$build1754895780;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxContextHandlers780169010;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.runner.recorded.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.runner.recorded.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.runner.recorded.VertxProcessor$build1689596782;
import io.quarkus.runner.recorded.VertxProcessor$currentContextFactory166049300;
import io.quarkus.runner.recorded.VirtualThreadsProcessor$setup38850309;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * The application that {@code io.quarkus.runtime.Quarkus.run} loads by name: builds the configuration and runs the
 * recorded startup steps, the static-init ones when the class is loaded, the run-time ones in {@link #doStart}.
 */
public class ApplicationImpl extends Application {
    /**
     * Mapped from the static-init configuration, so getName and the startup line take the name and
     * version from that build, not from the run-time one built in doStart.
     */
    static final ApplicationConfig APPLICATION;
    /**
     * Shared by both phases and every step; created once per class load, so a second
     * ApplicationImpl in the same JVM reuses it.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads this property when its LogManager is first set up, so it has to
        // be set before any step or config code touches logging.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // The static-init build, with the static-init customizer; it becomes the active
        // configuration until doStart replaces it.
        SmallRyeConfig config = config(new StaticInitConfigBuilder(), new StaticInitConfigCustomizer());
        QuarkusConfigFactory.setConfig(config);
        APPLICATION = config.getConfigMapping(ApplicationConfig.class);
        // Must exist before the first deploy call, which hands it to each step.
        STARTUP_CONTEXT = new StartupContext();
        // Steps run in the order listed. A step that reads a value stored by another must come
        // after that step.
        deploy(new VertxProcessor$currentContextFactory166049300(),
                new VirtualThreadsProcessor$setup38850309(),
                new SmallRyeContextPropagationProcessor$buildStatic677493008(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new ArcProcessor$initializeContainer1770303700(),
                new ArcProcessor$notifyBeanContainerListeners1304312071());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs only after the static block, because the class is initialised before any instance is
     * built. An exception from the config build or from any step propagates out of here, so the
     * startup line below is never printed.
     */
    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // A fresh run-time build that replaces the static-init configuration for everything
        // deployed from here on.
        SmallRyeConfig config = config(new RuntimeConfigBuilder(), new RunTimeConfigCustomizer());
        QuarkusConfigFactory.setConfig(config);
        // Stored before the run-time steps deploy, so any of them can read the arguments from the
        // shared context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Same ordering rule as the static-init list: a step can only use context values that
        // earlier steps have already put.
        deploy(new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers780169010(),
                new BannerProcessor$recordBanner921118789(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new MutinyProcessor$runtimeInit866247078(),
                new ArcProcessor$setupExecutor1831044820(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new VertxCoreProcessor$build1754895780(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1041640541(),
                new VertxProcessor$build1689596782());
        // The application version is null when unset. The Quarkus version comes from the runtime
        // jar's manifest, and the profiles from the run-time configuration; for example, the
        // default prod profile yields the "Profile prod activated." text that the tests wait for.
        Timing.printStartupTime(getName(), APPLICATION.version().orElse(null),
                Application.class.getPackage().getImplementationVersion(), "", config.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // The only shutdown work done here is closing the context that every step deployed into.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Null when no name is configured.
        return APPLICATION.name().orElse(null);
    }

    /**
     * Both phases go through the same source builder, so they differ only in the customizers
     * passed in.
     */
    private static SmallRyeConfig config(SmallRyeConfigBuilderCustomizer... customizers) {
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().withCustomizers(customizers);
        return new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();
    }

    /**
     * Steps run on the caller's thread in array order. With no catch, the first step that throws
     * stops the rest.
     */
    private static void deploy(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }
}
