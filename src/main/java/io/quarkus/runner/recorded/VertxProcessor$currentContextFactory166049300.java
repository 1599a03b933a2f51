/*
 * Static-init step that gets a current-context factory from the Vert.x event-bus consumer recorder
 * and stores it in the shared startup context for steps deployed after it.
 */
package io.quarkus.runner.recorded;

public class VertxProcessor$currentContextFactory166049300 implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$currentContextFactory166049300() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        Object currentContextFactory = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder().currentContextFactory();
        // Readers must use this exact key, and they only find the value if they are deployed after
        // this step.
        context.putValue("proxykey23", currentContextFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
