/*
 * Registers the executor from proxykey37 and the shutdown context with the context-propagation
 * recorder, then builds a managed executor over that same executor and stores it under proxykey40.
 */
package io.quarkus.runner.recorded;

public class SmallRyeContextPropagationProcessor$build1909893707 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey37");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(((java.util.concurrent.ExecutorService) executor), ((io.quarkus.runtime.ShutdownContext) shutdownContext));
        Object managedExecutor = recorder.initializeManagedExecutor(((java.util.concurrent.ExecutorService) executor));
        // Only the managed executor is stored; this task leaves the proxykey37 entry as it was.
        context.putValue("proxykey40", managedExecutor);
    }

    /**
     * Returns a new zero-length array on each call; deploy passes it as __args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
