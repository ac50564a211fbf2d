// Stand-in for drake BRV's com.drake.brv.annotaion.DividerOrientation (BRV is not on Maven
// Central; the package name keeps BRV's spelling): which gaps a DefaultDecoration draws.
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
