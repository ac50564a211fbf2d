package app.me.model

/** The copyright row at the bottom of the Me list. */
data class CopyrightModel(val version: String)
