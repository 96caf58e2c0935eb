/*
 * Stand-in for Fotoapparat's Logger (io.fotoapparat.log), which no registry serves: receives the
 * camera's log messages (start, stop, takePicture). recordMethod() is the library's default
 * method (a Kotlin interface, so implementations call it through DefaultImpls): it logs the name of
 * the method that called it.
 */
package io.fotoapparat.log;

public interface Logger {
    void log(String message);

    default void recordMethod() {
        DefaultImpls.recordMethod(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void recordMethod(Logger logger) {
            StackTraceElement[] trace = new Exception().getStackTrace();
            StackTraceElement caller = trace.length > 2 ? trace[2] : trace[trace.length - 1];
            String className = caller.getClassName();
            logger.log(className.substring(className.lastIndexOf('.') + 1) + ": " + caller.getMethodName());
        }
    }
}
