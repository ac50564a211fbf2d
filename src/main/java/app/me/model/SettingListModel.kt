package app.me.model

/** One group of the Me settings list: a header and its rows (shown in a nested list). */
data class SettingListModel(val id: String, val groupName: String?, val items: List<SettingItemModel>)
