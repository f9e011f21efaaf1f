/*
 * Signals a selection data version number that is not recognised, and keeps that number in
 * version.
 */
package com.renlavan.model.serialization

class UnknownSelectionDataVersionException(val version: Int) :
    IllegalArgumentException("Unknown selection data version: $version")
