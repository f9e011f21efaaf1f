/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package agi.appbase.domain

class BackendResponseKt
