/*
 * Both fields default to empty strings and are never null.
 */
package app.model

/** The profile fields sent by the edit screen; empty means "not changed". */
class EditUserInfo {
    var nickname: String = ""
    var avatar: String = ""
}
