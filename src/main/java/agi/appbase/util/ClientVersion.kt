/*
 * Represents a major.minor.patch version that can be parsed from a dotted string, packed into one
 * Int, unpacked again, and ordered part by part. The private shift extension does the packing with
 * powers of 1000, for example 1.2.3 packs to 1002003.
 */
package agi.appbase.util

import kotlin.collections.withIndex
import kotlin.math.pow

data class ClientVersion(val major: Int, val minor: Int = 0, val patch: Int = 0) : Comparable<ClientVersion> {
    // Packs the version into a single int, three decimal digits per part.
    fun toInt(): Int =
        major.shift(ShiftDirection.Left, 2) +
            minor.shift(ShiftDirection.Left, 1) +
            patch.shift(ShiftDirection.Left, 0)

    override fun compareTo(version: ClientVersion): Int =
        compareValuesBy(this, version, { it.major }, { it.minor }, { it.patch })

    companion object {
        // Unpacks by dividing by the part's power of 1000 and keeping the remainder mod 1000. For
        // 1002003 this gives major 1002003/1000000 = 1, minor 1002 % 1000 = 2 and patch 3.
        fun from(version: Int): ClientVersion {
            val major = version.shift(ShiftDirection.Right, 2)
            val minor = version.shift(ShiftDirection.Right, 1)
            val patch = version.shift(ShiftDirection.Right, 0)

            return ClientVersion(
                major = major,
                minor = minor,
                patch = patch,
            )
        }

        // Missing parts default to 0, so "4.1" gives 4.1.0. A non-numeric part throws
        // NumberFormatException, and a fourth part throws IndexOutOfBoundsException.
        fun from(version: String): ClientVersion {
            val versionArray = (1..3).map { 0 }.toMutableList()
            version.split(".").withIndex().forEach { (i, v) ->
                versionArray[i] = v.toInt()
            }
            return ClientVersion(
                major = versionArray[0],
                minor = versionArray[1],
                patch = versionArray[2],
            )
        }
    }
}

private fun Int.shift(direction: ShiftDirection, count: Int): Int {
    val power = 1000.0.pow(count).toInt()
    return when(direction) {
        ShiftDirection.Left -> this * power
        ShiftDirection.Right -> this / power % 1000
    }
}

private enum class ShiftDirection { Left, Right }
