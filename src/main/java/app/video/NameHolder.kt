/*
 * Holds one read-only name string and adds no behaviour.
 */
package app.video

class NameHolder(val name: String) {

}
