/*
 * The eight moods, the values that OnClickHandler.selectedMood carries.
 */
package app.model;

/**
 * Declaration order fixes each ordinal, so reordering the constants changes their ordinal values.
 */
public enum HumorOption {
    FELIZ,
    ENTEDIADO,
    SATISFEITO,
    IRRITADO,
    ANIMADO,
    TRISTE,
    TRANQUILO,
    AFLITO;

    HumorOption() {
    }
}
