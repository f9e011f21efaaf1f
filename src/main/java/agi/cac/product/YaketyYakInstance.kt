/*
 * Declares an empty marker type with no members of its own.
 */
package agi.cac.product

interface YaketyYakInstance
