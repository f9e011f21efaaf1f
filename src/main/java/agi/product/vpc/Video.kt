/*
 * Media that is also a visual element; adds no members.
 */
package agi.product.vpc

interface Video : Media, VisualElement
