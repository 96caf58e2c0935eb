package model

/** MainActivity's name for the language mode. */
typealias LanguageMode = app.model.ModoIdioma
