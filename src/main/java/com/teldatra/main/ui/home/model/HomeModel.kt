/*
 * Holds the home screen data, a top section and a list of tabs. Both default to empty, so a
 * payload lacking them still decodes. Top and Tab are each read and written by their own
 * serializers.
 */
package com.teldatra.main.ui.home.model

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable
import app.home.serializers.Top
import app.home.serializers.TopSerializer

@Keep
@Serializable
data class HomeModel(
    @Serializable(with = TopSerializer::class)
    var top: Top = Top(),
    var tabs: List<Tab> = emptyList()
) {

    @Serializable(with = TabSerializer::class)
    class Tab : BaseObservable(){
        var id: String = ""
        var title: String = ""
        var count: String = ""

        /**
         * checked is left out of equals, hashCode and toString, so tabs that differ only in it
         * compare equal and hash alike.
         */
        var checked: Boolean = false
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + count.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tab(id=$id, title=$title, count=$count)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tab) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (count != other.count) return false

            return true
        }
    }
}
