/*
 * Configures Vert.x from the quarkus.vertx and quarkus.thread-pool mappings, the NORMAL launch
 * mode, the shutdown context, an empty customizer list and the executor from proxykey37. It then
 * stores three suppliers: the configureVertx result under proxykey42, the main supplier under
 * proxykey43 and the boss supplier under proxykey44. The VertxProcessor task reads proxykey42, so
 * it must run after this one.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$build1754895780 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$build1754895780() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // No customizers are added, so configureVertx gets an empty list from this task.
        java.util.ArrayList customizers = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey37");
        Object vertxSupplier = recorder.configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfig), ((io.quarkus.runtime.ThreadPoolConfig) threadPoolConfig), launchMode, ((io.quarkus.runtime.ShutdownContext) shutdownContext), customizers, ((java.util.concurrent.ExecutorService) executor));
        context.putValue("proxykey42", vertxSupplier);
        // mainSupplier and bossSupplier are called on the same recorder after configureVertx, so
        // any state that call leaves in the recorder is in place when they run.
        Object mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey43", mainSupplier);
        Object bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey44", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
