/*
 * Tests one ApplicationImpl, started once in @BeforeAll and shared by every test through a static
 * field. The unannotated tests keep JUnit's default order value, Integer.MAX_VALUE / 2, so the
 * stop test, ordered at Integer.MAX_VALUE, always runs last. Each blocking wait has a ten-second
 * limit, so a hung pool or event loop fails the test instead of stalling the run.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.runtime.VertxCurrentContextFactory;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.context.SmallRyeContextManagerProvider;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxThread;

/** One started ApplicationImpl in this JVM (a JVM starts it only once): what its steps set up, then its stop. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {
    static Application application;

    @BeforeAll
    static void start() {
        application = new ApplicationImpl();
        // Runs both phases: class initialisation deploys the static-init steps, and start reaches
        // doStart with empty arguments.
        application.start(new String[0]);
    }

    @Test
    void workerPoolRunsOnVertxThreadsAndIsSharedWithMutinyAndContextPropagation() throws Exception {
        ExecutorService pool = Arc.container().getExecutorService();
        // Returning the running thread lets the assertions below check the thread's name and type.
        Thread thread = pool.submit(Thread::currentThread).get(10, TimeUnit.SECONDS);
        assertTrue(thread.getName().startsWith("executor-thread-"), thread.getName());
        assertInstanceOf(VertxThread.class, thread);
        assertTrue(pool.submit(BlockingOperationControl::isBlockingAllowed).get(10, TimeUnit.SECONDS));
        // assertSame requires the very same instance, so this fails if context propagation or
        // Mutiny hold a separate pool.
        assertSame(pool, SmallRyeContextManagerProvider.getManager().getDefaultExecutorService());
        assertSame(pool, Infrastructure.getDefaultExecutor());
    }

    @Test
    void vertxEventLoopRefusesBlocking() throws Exception {
        Vertx vertx = VertxCoreRecorder.getVertx().get();
        CompletableFuture<Boolean> blockingAllowed = new CompletableFuture<>();
        // The lambda runs on the Vert.x context's thread, so the value it completes reports
        // whether blocking is allowed there, not on the test thread.
        vertx.getOrCreateContext().runOnContext(v -> blockingAllowed.complete(BlockingOperationControl.isBlockingAllowed()));
        assertFalse(blockingAllowed.get(10, TimeUnit.SECONDS));
    }

    @Test
    void cdiContainerRunsWithVertxContextFactory() {
        assertTrue(Arc.container().isRunning());
        // Checks the container's current-context factory.
        assertInstanceOf(VertxCurrentContextFactory.class, Arc.container().getCurrentContextFactory());
    }

    @Test
    void virtualThreadExecutorIsSetUp() throws Exception {
        ExecutorService executor = VirtualThreadsRecorder.getCurrent();
        assertNotNull(executor);
        // Proves the executor actually runs tasks, not just that it exists.
        assertTrue(executor.submit(() -> true).get(10, TimeUnit.SECONDS));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopShutsTheContainerDown() {
        // Captured before stop so the assertion checks the container that was running, not
        // whatever Arc.container returns afterwards.
        ArcContainer container = Arc.container();
        application.stop();
        assertFalse(container.isRunning());
    }
}
