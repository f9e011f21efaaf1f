/*
 * Describes customization data: ordered keys, text lookups, default values, user customizations
 * and choice groups per key.
 */
package com.renlavan.model

interface BaseCustomization {
    val keys: List<String>
    val labels: Map<String, String>
    val names: Map<String, String>
    val defaults: Map<String, Any>
    val userCustomizations: Map<String, String>
    val choiceGroups: Map<String, List<ChoiceGroup>>
}
