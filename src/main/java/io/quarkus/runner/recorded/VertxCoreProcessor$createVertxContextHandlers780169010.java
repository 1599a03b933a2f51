/*
 * Creates the execution context handler by passing true to executionContextHandler on a fresh
 * VertxCoreRecorder. The handler is stored under proxykey31, the key read by the thread-pool and
 * Mutiny tasks, which must therefore run after this one.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers780169010() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        Object contextHandler = new io.quarkus.vertx.core.runtime.VertxCoreRecorder().executionContextHandler(true);
        context.putValue("proxykey31", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
