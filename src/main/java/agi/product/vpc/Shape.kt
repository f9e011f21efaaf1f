/*
 * A marker for drawables that describe a shape; it adds no members.
 */
package agi.product.vpc

interface Shape : Drawable
