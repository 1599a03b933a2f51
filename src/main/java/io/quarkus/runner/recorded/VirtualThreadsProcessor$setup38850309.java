/*
 * Sets up virtual threads from the quarkus.virtual-threads mapping, the shutdown context and the
 * NORMAL launch mode. It then reads the recorder's current supplier and stores it under
 * proxykey29.
 */
package io.quarkus.runner.recorded;

public class VirtualThreadsProcessor$setup38850309 implements io.quarkus.runtime.StartupTask {

    public VirtualThreadsProcessor$setup38850309() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder();
        Object virtualThreadsConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.virtual.threads.VirtualThreadsConfig.class, "quarkus.virtual-threads");
        // The shutdown context is stored under its full class name as key, unlike the proxykey
        // entries; every task here uses that same literal.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        recorder.setupVirtualThreads(((io.quarkus.virtual.threads.VirtualThreadsConfig) virtualThreadsConfig), ((io.quarkus.runtime.ShutdownContext) shutdownContext), launchMode);
        // The supplier is read from the same recorder instance only after setupVirtualThreads
        // returns.
        Object currentSupplier = recorder.getCurrentSupplier();
        context.putValue("proxykey29", currentSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
