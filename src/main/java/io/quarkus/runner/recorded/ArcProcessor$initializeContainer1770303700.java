/*
 * Builds the bean container at startup. It reads the shutdown context and the value under
 * proxykey23 from the shared StartupContext and passes them, with false, to
 * ArcRecorder.initContainer. The result is stored under proxykey62, where the
 * listener-notification task reads it.
 */
package io.quarkus.runner.recorded;

public class ArcProcessor$initializeContainer1770303700 implements io.quarkus.runtime.StartupTask {

    public ArcProcessor$initializeContainer1770303700() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = context.getValue("proxykey23");
            Object container = recorder.initContainer(((io.quarkus.runtime.ShutdownContext) shutdownContext), ((io.quarkus.runtime.RuntimeValue) currentContextFactory), false);
            context.putValue("proxykey62", container);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, checked or not;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) x;
    }
}
