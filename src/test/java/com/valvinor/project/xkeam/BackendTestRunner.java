package com.valvinor.project.xkeam;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend replacement started once per JVM, before any app class loads, on a
 * free local port; the xkeam.backend property points the app's URLs at it. The backend's classes
 * stay outside the sandbox, so tests see the same server state as the app talks to.
 */
public class BackendTestRunner extends RobolectricTestRunner {
    static final int PORT;

    static {
        try {
            String url = backend.BackendServer.start(0);
            PORT = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
            System.setProperty("xkeam.backend", url);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Each test starts from the seed state, before the app is created. */
    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        try {
            backend.BackendServer.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.runChild(method, notifier);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend").build();
    }
}
