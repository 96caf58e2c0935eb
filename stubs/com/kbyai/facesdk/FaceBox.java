/*
 * Stand-in for the KBY-AI face SDK's FaceBox (com.kbyai.facesdk), a licensed SDK that no registry
 * serves: one detected face; the app reads its liveness score.
 */
package com.kbyai.facesdk;

public class FaceBox {
    public float liveness;
}
