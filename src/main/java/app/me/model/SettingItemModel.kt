package app.me.model

/** One settings row: icon, title, optional info text on the right and whether the arrow shows. */
data class SettingItemModel(
    val id: String,
    val icon: Int,
    val title: String,
    val info: String? = null,
    val showMore: Boolean = true,
)
