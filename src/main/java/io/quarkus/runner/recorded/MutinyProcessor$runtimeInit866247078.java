/*
 * Configures Mutiny with the executor from proxykey37, the shutdown context and the context
 * handler from proxykey31. It must therefore run after both the thread-pool task and the
 * context-handler task, and it stores nothing.
 */
package io.quarkus.runner.recorded;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask {

    public MutinyProcessor$runtimeInit866247078() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure infrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        Object executor = context.getValue("proxykey37");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = context.getValue("proxykey31");
        // The proxykey37 value is cast to ScheduledExecutorService here, while other tasks cast it
        // only to ExecutorService, so it must implement the scheduled interface.
        infrastructure.configureMutinyInfrastructure(((java.util.concurrent.ScheduledExecutorService) executor), ((io.quarkus.runtime.ShutdownContext) shutdownContext), ((org.jboss.threads.ContextHandler) contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
