/*
 * Sets up runtime logging with a LoggingSetupRecorder built from the quarkus.console mapping. It
 * loads the runtime and build-time log mappings and pairs them with empty handler, formatter and
 * level collections and with the banner supplier from proxykey25. The initializeLogging result is
 * stored under proxykey46. It must run after the banner task.
 */
package io.quarkus.runner.recorded;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements io.quarkus.runtime.StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit1041640541() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        Object consoleConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, "quarkus.console");
        io.quarkus.runtime.RuntimeValue consoleConfigValue = new io.quarkus.runtime.RuntimeValue(consoleConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleConfigValue);
        // Both mappings share the quarkus.log prefix; the class passed decides which interface the
        // properties are bound to, runtime or build time.
        Object logRuntimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log");
        Object logBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        io.quarkus.runtime.logging.DiscoveredLogComponents components = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        // Collections.emptyMap is immutable, so any attempt to add filter classes to it throws
        // UnsupportedOperationException.
        components.setNameToFilterClass(java.util.Collections.emptyMap());
        // The level map and all handler and formatter lists start empty, so initializeLogging gets
        // no category levels, extra handlers or formatter choices from this task.
        java.util.LinkedHashMap categoryDefaultMinLevels = new java.util.LinkedHashMap();
        java.util.ArrayList additionalHandlers = new java.util.ArrayList();
        java.util.ArrayList additionalNamedHandlers = new java.util.ArrayList();
        java.util.ArrayList possibleConsoleFormatters = new java.util.ArrayList();
        java.util.ArrayList possibleFileFormatters = new java.util.ArrayList();
        java.util.ArrayList possibleSyslogFormatters = new java.util.ArrayList();
        java.util.ArrayList possibleSocketFormatters = new java.util.ArrayList();
        Object bannerSupplier = context.getValue("proxykey25");
        // valueOf resolves the enum constant by name and throws IllegalArgumentException if none
        // matches.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object loggingResult = recorder.initializeLogging(((io.quarkus.runtime.logging.LogRuntimeConfig) logRuntimeConfig), ((io.quarkus.runtime.logging.LogBuildTimeConfig) logBuildTimeConfig), components, categoryDefaultMinLevels, false, null, additionalHandlers, additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters, possibleSyslogFormatters, possibleSocketFormatters, ((io.quarkus.runtime.RuntimeValue) bannerSupplier), launchMode, true);
        context.putValue("proxykey46", loggingResult);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
