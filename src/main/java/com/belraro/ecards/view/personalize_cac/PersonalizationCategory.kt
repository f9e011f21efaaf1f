/*
 * Lists the personalization options: music, photo or video, and reset.
 */
package com.belraro.ecards.view.personalize_cac

enum class PersonalizationCategory { MUSIC, PHOTO_VIDEO, RESET }
