/*
 * Collects the single detector stored under proxykey33 by the ioThreadDetector task into a list
 * and passes it to BlockingOperationRecorder.control; it must run after that task.
 */
package io.quarkus.runner.recorded;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __args) {
        io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
        // Capacity 1 matches the one detector added below; the list still grows if more are added.
        java.util.ArrayList detectors = new java.util.ArrayList(1);
        Object detector = context.getValue("proxykey33");
        detectors.add(detector);
        recorder.control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
