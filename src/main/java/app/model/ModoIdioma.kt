/*
 * Only one mode exists, AUTOMATICO, stored as code 1.
 */
package app.model

/**
 * How the language is chosen, kept in the "opcaoDefinirIdioma" preference by codigo. AUTOMATICO
 * follows the device language.
 */
enum class ModoIdioma(@JvmField val codigo: Int) {
    AUTOMATICO(1)
}
