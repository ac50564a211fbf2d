package app.me.actions

import com.teldatra.dialogx.interfaces.q_2
import kotlin.jvm.internal.Ref

/**
 * Holds the same selection box that is also handed to LanguageChangeClick.
 */
internal class LanguageSelectCallback(val selected: Ref.IntRef) : q_2()
