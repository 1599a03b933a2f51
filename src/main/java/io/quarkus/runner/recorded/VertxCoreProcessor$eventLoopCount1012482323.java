/*
 * Computes the event-loop thread count from the quarkus.vertx mapping with a fresh
 * VertxCoreRecorder and stores the result under proxykey27; none of these tasks reads that key
 * back.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        Object vertxConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        // The result is kept as Object, so putValue stores whatever type calculateEventLoopThreads
        // returns, without conversion.
        Object eventLoopThreads = new io.quarkus.vertx.core.runtime.VertxCoreRecorder().calculateEventLoopThreads(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfig));
        context.putValue("proxykey27", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
