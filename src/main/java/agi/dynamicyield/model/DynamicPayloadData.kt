/*
 * Serializable sealed root with no members; kotlinx.serialization encodes its subclasses
 * polymorphically, tagged by a class discriminator.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
sealed class DynamicPayloadData
