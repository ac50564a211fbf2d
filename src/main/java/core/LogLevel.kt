/*
 * Holds one value, DEBUG, the default level common.debug takes.
 */
package core

/** Level of a router log line ([common.debug]). */
enum class LogLevel {
    DEBUG
}
