package model

/** MainActivity's name for the app's language. */
typealias AppLanguage = app.model.Idioma
