/*
 * Configures the Vert.x event-bus consumers with the Vert.x supplier from proxykey42, empty
 * consumer, codec and selector collections, the NORMAL launch mode and the shutdown context. It
 * then passes the same supplier to forceStart and stores the result under proxykey51. The
 * VertxProcessor build task needs the VertxCoreProcessor build task to have stored proxykey42
 * first.
 */
package io.quarkus.runner.recorded;

public class VertxProcessor$build1689596782 implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$build1689596782() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        // All three collections start empty, so no consumers, codecs or selector types come from
        // this task.
        java.util.ArrayList messageConsumerConfigurations = new java.util.ArrayList();
        java.util.HashMap codecByClass = new java.util.HashMap();
        java.util.ArrayList selectorTypes = new java.util.ArrayList();
        Object vertxSupplier = context.getValue("proxykey42");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx(((java.util.function.Supplier) vertxSupplier), messageConsumerConfigurations, launchMode, ((io.quarkus.runtime.ShutdownContext) shutdownContext), codecByClass, selectorTypes);
        Object started = recorder.forceStart(((java.util.function.Supplier) vertxSupplier));
        context.putValue("proxykey51", started);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
