/*
 * Adds no behaviour and passes its fragment and callback to BaseSmashupController.
 */
package com.renlavan.controller

import androidx.fragment.app.Fragment

class SimpleSmashupController(
    fragment: Fragment,
    callback: SmashupController.Callback,
) : BaseSmashupController(fragment, callback)
