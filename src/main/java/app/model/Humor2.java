package app.model;

/**
 * Declaration order fixes each ordinal, so reordering the constants changes their ordinal values.
 */
public enum Humor2 {
    FELIZ,
    ENTEDIADO,
    SATISFEITO,
    IRRITADO,
    ANIMADO,
    TRISTE,
    TRANQUILO,
    AFLITO;

    Humor2() {
    }
}
