/*
 * Subtype of Shape that adds no members of its own.
 */
package agi.product.vpc

interface Circle : Shape {
}
