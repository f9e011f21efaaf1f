/*
 * A named instance container; beyond InstanceContainer it adds only a name.
 */
package agi.product.vpc

interface PageLayout: InstanceContainer {
    val name: String
}
