/*
 * Stand-in for Fotoapparat's LensPosition (io.fotoapparat.characteristic), which no registry
 * serves: the lens the app asks for.
 */
package io.fotoapparat.characteristic;

public enum LensPosition {
    FRONT,
    BACK
}
