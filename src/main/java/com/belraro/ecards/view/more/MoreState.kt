/*
 * The states the More screen moves through: idle, item list, or navigating.
 */
package com.belraro.ecards.view.more

sealed class MoreState {
  object Idle : MoreState()

  class Content(
    val items: List<MoreItemType>,
  ) : MoreState()

  class GoToItemScreen(
    val item: MoreItemType,
  ) : MoreState()
}
