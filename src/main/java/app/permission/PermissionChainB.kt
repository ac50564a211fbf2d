/*
 * Declares a class whose constructor takes a PermissionBuilder and a PermissionChainTask and has
 * no members.
 */
package app.permission

class PermissionChainB(
    pb: PermissionBuilder,
    chainTask: PermissionChainTask,
)
