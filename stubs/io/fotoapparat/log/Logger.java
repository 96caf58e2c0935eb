/*
 * Stand-in for Fotoapparat's Logger (io.fotoapparat.log), which no registry serves: receives the
 * camera's log messages (start, stop, takePicture).
 */
package io.fotoapparat.log;

public interface Logger {
    void log(String message);
}
