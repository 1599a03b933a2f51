/*
 * Run-time step that asks the Vert.x core recorder for a thread factory built for the NORMAL
 * launch mode, then stores the result in the shared startup context.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        // Looked up by name; Enum.valueOf throws if no constant has that name.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(launchMode);
        // Any later step that reads the factory back must use exactly this key.
        context.putValue("proxykey19", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
