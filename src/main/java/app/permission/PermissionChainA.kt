/*
 * Declares a class whose constructor takes a PermissionBuilder and a PermissionChainTask and has
 * no members.
 */
package app.permission

class PermissionChainA(
    pb: PermissionBuilder,
    chainTask: PermissionChainTask,
)
