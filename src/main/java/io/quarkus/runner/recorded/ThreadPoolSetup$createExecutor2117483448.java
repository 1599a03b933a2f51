/*
 * Builds the main executor from an ExecutorRecorder made with the quarkus.thread-pool mapping. The
 * recorder gets the shutdown context, the NORMAL launch mode, the thread factory under proxykey19
 * and the context handler under proxykey31, and the result is stored under proxykey37. The Arc,
 * Mutiny, context-propagation and Vert.x core tasks read that key, so this one must run before
 * them and after the context-handler task.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(((io.quarkus.runtime.ThreadPoolConfig) threadPoolConfig));
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey19");
        Object contextHandler = context.getValue("proxykey31");
        Object executor = recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) shutdownContext), launchMode, ((java.util.concurrent.ThreadFactory) threadFactory), ((org.jboss.threads.ContextHandler) contextHandler));
        // No other task here stores under proxykey37.
        context.putValue("proxykey37", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
