/*
 * Three languages, each with a two-letter code.
 */
package app.model

/**
 * The app's languages. codigo is the language code kept in the "idioma" preference, sent to the
 * server and used for the Locale; chave and code are the names other callers read it by.
 */
enum class Idioma(@JvmField val codigo: String) {
    PORTUGUES("pt"),
    INGLES("en"),
    ESPANHOL("es");

    /**
     * Computed getters over codigo, with no backing field of their own.
     */
    val chave: String get() = codigo
    val code: String get() = codigo
}
