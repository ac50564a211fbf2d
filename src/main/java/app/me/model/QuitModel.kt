package app.me.model

/** The logout / delete-account row of the Me list. */
data class QuitModel(val id: String)
