/*
 * Static-init step that sets up context propagation through the recorder. It uses a single context
 * provider, the Arc one, and a single Mutiny context-manager extension. Both come from fixed
 * constructors, so nothing is read from the context or from configuration.
 */
package io.quarkus.runner.recorded;

public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic677493008() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Names the step in the context before any of its work runs.
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.ArrayList providers = new java.util.ArrayList(1);
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        java.util.ArrayList extensions = new java.util.ArrayList(1);
        extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        recorder.configureStaticInit(providers, extensions);
    }

    /**
     * Always empty, so deploy_0 receives no arguments and builds everything it needs from
     * constants.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
