/*
 * Hands the executor stored under proxykey37 by the thread-pool task to ArcRecorder.initExecutor,
 * so it must run after that task; nothing is stored back.
 */
package io.quarkus.runner.recorded;

public class ArcProcessor$setupExecutor1831044820 implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$setupExecutor1831044820() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        Object executor = context.getValue("proxykey37");
        // The cast fails with ClassCastException if the proxykey37 value is not an
        // ExecutorService.
        recorder.initExecutor(((java.util.concurrent.ExecutorService) executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
