/*
 * Stand-in for the KBY-AI face SDK's FaceDetectionParam (com.kbyai.facesdk), a licensed SDK that
 * no registry serves: the options the app sets for faceDetection.
 */
package com.kbyai.facesdk;

public class FaceDetectionParam {
    public boolean check_liveness;
    public int check_liveness_level;
}
