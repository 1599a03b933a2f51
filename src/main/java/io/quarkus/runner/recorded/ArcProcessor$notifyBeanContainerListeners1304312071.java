/*
 * Wraps the container stored under proxykey62 by the initializeContainer task into a bean
 * container, passing a new empty listener list, and stores the result under proxykey64; it must
 * run after that task.
 */
package io.quarkus.runner.recorded;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$notifyBeanContainerListeners1304312071() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object container = context.getValue("proxykey62");
            // Listeners are passed as a new, empty, mutable ArrayList created for this call.
            java.util.ArrayList listeners = new java.util.ArrayList();
            Object beanContainer = recorder.initBeanContainer(((io.quarkus.arc.ArcContainer) container), listeners);
            context.putValue("proxykey64", beanContainer);
        } catch (Throwable e) {
            // Failures, checked ones included, leave through rethrow with their original type
            // rather than wrapped.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
